/*
 * Maps layout resource ids and view tags to the binding classes for eleven data-bound layouts of
 * this module. getDataBinder translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * private index from 1 to 11, checks the root view's tag against the one string that layout
 * expects, and then constructs the matching binding. getLayoutId runs the reverse path, from a tag
 * string back to a layout id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies returns three further mappers that serve layouts this one has no entry for.
 */
package tech.obnevik.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tech.obnevik.common.databinding.IncludeFollowButtonBindingImpl;
import tech.obnevik.common.databinding.IncludeItemBottomBindingImpl;
import tech.obnevik.common.databinding.IncludeItemCommentBindingImpl;
import tech.obnevik.common.databinding.LayoutItemCommentBindingImpl;
import tech.obnevik.common.databinding.LayoutItemCoverBindingImpl;
import tech.obnevik.common.databinding.PopupBaseLayoutBindingImpl;
import tech.obnevik.common.databinding.PopupCoverGridBindingImpl;
import tech.obnevik.common.databinding.ViewPushMessageBindingImpl;
import tech.obnevik.common.databinding.ViewRecitationCardBindingImpl;
import tech.obnevik.common.databinding.ViewUserAvatarBindingImpl;
import tech.obnevik.common.databinding.ViewUserProfileBindingImpl;

    /**
     * Each of the eleven layouts appears in four places that must stay in step: a LAYOUT_
     * constant, a put in the static block, a switch case with its tag string, and a key in
     * InnerLayoutIdLookup. Adding a layout to only some of them leaves it unresolved or makes it
     * throw.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can only mean the layout is not handled here.
     */
    private static final int LAYOUT_INCLUDEFOLLOWBUTTON = 1;

    private static final int LAYOUT_INCLUDEITEMBOTTOM = 2;

    private static final int LAYOUT_INCLUDEITEMCOMMENT = 3;

    private static final int LAYOUT_LAYOUTITEMCOMMENT = 4;

    private static final int LAYOUT_LAYOUTITEMCOVER = 5;

    private static final int LAYOUT_POPUPBASELAYOUT = 6;

    private static final int LAYOUT_POPUPCOVERGRID = 7;

    private static final int LAYOUT_VIEWPUSHMESSAGE = 8;

    private static final int LAYOUT_VIEWRECITATIONCARD = 9;

    private static final int LAYOUT_VIEWUSERAVATAR = 10;

    private static final int LAYOUT_VIEWUSERPROFILE = 11;

    /**
     * R.layout ids are large and not contiguous, so this table compresses them to 1..11 for the
     * switch. The capacity of 11 matches the eleven puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_follow_button, LAYOUT_INCLUDEFOLLOWBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_bottom, LAYOUT_INCLUDEITEMBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_comment, LAYOUT_INCLUDEITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_comment, LAYOUT_LAYOUTITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_cover, LAYOUT_LAYOUTITEMCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_base_layout, LAYOUT_POPUPBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cover_grid, LAYOUT_POPUPCOVERGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_push_message, LAYOUT_VIEWPUSHMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recitation_card, LAYOUT_VIEWRECITATIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_avatar, LAYOUT_VIEWUSERAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile, LAYOUT_VIEWUSERPROFILE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id with no entry gives 0, which skips the whole block and falls through to
        // return null. For example, R.layout.activity_image_preview is not registered here, so
        // this method returns null for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is what selects the layout variant, so a known layout whose root has no tag
            // is an error and throws, rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_INCLUDEFOLLOWBUTTON: {
                    // Only the _0 tag is accepted; any other tag for this layout throws
                    // IllegalArgumentException and reports the tag it received. equals is called
                    // on the literal, so a tag that is not a String also fails the match instead
                    // of throwing a ClassCastException.
                    if ("layout/include_follow_button_0".equals(tag)) {
                        return new IncludeFollowButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_follow_button is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEITEMBOTTOM: {
                    if ("layout/include_item_bottom_0".equals(tag)) {
                        return new IncludeItemBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_item_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEITEMCOMMENT: {
                    if ("layout/include_item_comment_0".equals(tag)) {
                        return new IncludeItemCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMCOMMENT: {
                    if ("layout/layout_item_comment_0".equals(tag)) {
                        return new LayoutItemCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMCOVER: {
                    if ("layout/layout_item_cover_0".equals(tag)) {
                        return new LayoutItemCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_cover is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPBASELAYOUT: {
                    if ("layout/popup_base_layout_0".equals(tag)) {
                        return new PopupBaseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_base_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPCOVERGRID: {
                    if ("layout/popup_cover_grid_0".equals(tag)) {
                        return new PopupCoverGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_cover_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPUSHMESSAGE: {
                    if ("layout/view_push_message_0".equals(tag)) {
                        return new ViewPushMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_push_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWRECITATIONCARD: {
                    if ("layout/view_recitation_card_0".equals(tag)) {
                        return new ViewRecitationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_recitation_card is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWUSERAVATAR: {
                    if ("layout/view_user_avatar_0".equals(tag)) {
                        return new ViewUserAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWUSERPROFILE: {
                    if ("layout/view_user_profile_0".equals(tag)) {
                        return new ViewUserProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_profile is invalid. Received: " + tag);
                }
            }
        }
        // This line is reached only for an unknown layout id, because every one of the eleven
        // cases either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // A known layout with an untagged first view throws. Otherwise no binding is built from a
        // view array, so the method returns null either way.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value returned for a tag that has no entry.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/view_user_avatar_0" yields R.layout.view_user_avatar. An unknown
        // tag yields null, and the null check on the next line keeps the unboxing from throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so an id outside 0..12 comes back as
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below. Each new instance is built on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
        result.add(new tech.obnevik.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id 0 is "_all"; ids 1 to 12 follow the remaining names in alphabetical order.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "comment");
            sKeys.put(2, "cover");
            sKeys.put(3, "darkContent");
            sKeys.put(4, "disableNav");
            sKeys.put(5, "isDarkMode");
            sKeys.put(6, "poster");
            sKeys.put(7, "pushExtras");
            sKeys.put(8, "selected");
            sKeys.put(9, "showBio");
            sKeys.put(10, "userInfo");
            sKeys.put(11, "userProfile");
            sKeys.put(12, "workData");
        }
    }

    /**
     * This map inverts the tag check in getDataBinder. Each key is the same string tested there,
     * but it maps to the public R.layout id rather than to the private index.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/include_follow_button_0", R.layout.include_follow_button);
            sKeys.put("layout/include_item_bottom_0", R.layout.include_item_bottom);
            sKeys.put("layout/include_item_comment_0", R.layout.include_item_comment);
            sKeys.put("layout/layout_item_comment_0", R.layout.layout_item_comment);
            sKeys.put("layout/layout_item_cover_0", R.layout.layout_item_cover);
            sKeys.put("layout/popup_base_layout_0", R.layout.popup_base_layout);
            sKeys.put("layout/popup_cover_grid_0", R.layout.popup_cover_grid);
            sKeys.put("layout/view_push_message_0", R.layout.view_push_message);
            sKeys.put("layout/view_recitation_card_0", R.layout.view_recitation_card);
            sKeys.put("layout/view_user_avatar_0", R.layout.view_user_avatar);
            sKeys.put("layout/view_user_profile_0", R.layout.view_user_profile);
        }
    }
}
