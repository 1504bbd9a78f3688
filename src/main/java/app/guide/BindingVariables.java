// The single BR class of the project (binding-variable ids), written for the small replacement
// of the AndroidX data binding runtime (not served to this build) from the project's generated
// callers. Ids 0-114 are exactly those of com.zenlarel.avalon.DataBinderMapperImpl.InnerBrLookup.
package app.guide;

/**
 * Binding-variable ids used by setVariable, notifyPropertyChanged and onFieldChange. All are
 * compile-time constants so that generated code may use them as {@code case} labels.
 */
public class BindingVariables {
    private BindingVariables() {
    }

    // ---- ids from DataBinderMapperImpl.InnerBrLookup (0 "_all" ... 114) ----
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int anchorInfo = 2;
    public static final int applicationNotice = 3;
    public static final int applying = 4;
    public static final int avatarWidget = 5;
    public static final int avatarWidgetUrl = 6;
    public static final int badge = 7;
    public static final int bgm = 8;
    public static final int bill = 9;
    public static final int bioAllShow = 10;
    public static final int canDelete = 11;
    public static final int canGift = 12;
    public static final int clickListener = 13;
    public static final int comment = 14;
    public static final int contentMarginHeight = 15;
    public static final int cover = 16;
    public static final int coverUrl = 17;
    public static final int dailyCard = 18;
    public static final int dailyTheme = 19;
    public static final int darkContent = 20;
    public static final int data = 21;
    public static final int detail = 22;
    public static final int disableNav = 23;
    public static final int discoverData = 24;
    public static final int editFocus = 25;
    public static final int eventData = 26;
    public static final int eventMap = 27;
    public static final int expired = 28;
    public static final int followStatus = 29;
    public static final int followed = 30;
    public static final int fromDetail = 31;
    public static final int groupData = 32;
    public static final int groupLink = 33;
    public static final int hasCourse = 34;
    public static final int hasHomework = 35;
    public static final int headerUrl0 = 36;
    public static final int headerUrl1 = 37;
    public static final int headerUrl2 = 38;
    public static final int headerUrl3 = 39;
    public static final int hideFollowButton = 40;
    public static final int homework = 41;
    public static final int hotness = 42;
    public static final int imageUrl = 43;
    public static final int isAppOnly = 44;
    public static final int isDarkMode = 45;
    public static final int isFollowed = 46;
    public static final int isLinkMic = 47;
    public static final int isMyself = 48;
    public static final int isNovice = 49;
    public static final int isPause = 50;
    public static final int isPgc = 51;
    public static final int isPlayStatus = 52;
    public static final int isPlaying = 53;
    public static final int isPublish = 54;
    public static final int isSelf = 55;
    public static final int isTest = 56;
    public static final int item = 57;
    public static final int itemData = 58;
    public static final int itemPosition = 59;
    public static final int lastComment = 60;
    public static final int likeCount = 61;
    public static final int liveStream = 62;
    public static final int mPosition = 63;
    public static final int marginHeight = 64;
    public static final int marginTop = 65;
    public static final int master = 66;
    public static final int member = 67;
    public static final int name = 68;
    public static final int needMarginTop = 69;
    public static final int onClick = 70;
    public static final int ownerInfo = 71;
    public static final int playWorkId = 72;
    public static final int playing = 73;
    public static final int poem = 74;
    public static final int poemData = 75;
    public static final int position = 76;
    public static final int poster = 77;
    public static final int profile = 78;
    public static final int pushExtras = 79;
    public static final int recordData = 80;
    public static final int searchTitle = 81;
    public static final int searchWord = 82;
    public static final int selected = 83;
    public static final int shareCount = 84;
    public static final int showBio = 85;
    public static final int showFollowButton = 86;
    public static final int showHomework = 87;
    public static final int showHot = 88;
    public static final int showMemberCount = 89;
    public static final int showPgcAnchor = 90;
    public static final int showWeekFlag = 91;
    public static final int sku = 92;
    public static final int society = 93;
    public static final int societyDetail = 94;
    public static final int societyHeader = 95;
    public static final int societyId = 96;
    public static final int societyTopic = 97;
    public static final int state = 98;
    public static final int statusBarHeight = 99;
    public static final int tabType = 100;
    public static final int text = 101;
    public static final int themeColor = 102;
    public static final int time = 103;
    public static final int topic = 104;
    public static final int topicName = 105;
    public static final int unreadData = 106;
    public static final int url = 107;
    public static final int userInfo = 108;
    public static final int userProfile = 109;
    public static final int view = 110;
    public static final int visitorCount = 111;
    public static final int wordData = 112;
    public static final int workData = 113;
    public static final int workViewModel = 114;

    // ---- names used by code but missing from the lookup: new ids after 114 ----
    /** ActivityLiveReplayBindingImpl.setVariable (distinct from isLinkMic = 47). */
    public static final int linkMic = 115;
    /** PoemRecordActivity: setVariable(mPoemDetail, ..) on ActivityPoemRecordBinding, whose
     *  setVariable knows only poem/state/cover, so the call returns false. */
    public static final int mPoemDetail = 116;
    /** ActivityLiveReplayBindingImpl.setVariable (distinct from isPlayStatus = 52). */
    public static final int playStatus = 117;
    /** FragmentPoemDetail / IncludePoem{Play,Content,Action}BindingImpl variable. */
    public static final int poemDetail = 118;
    /** LiveStreamItem: setVariable(work, ..) on LayoutItemLiveStreamBinding, whose setVariable
     *  knows only itemData/hideFollowButton, so the call returns false. */
    public static final int work = 119;

    // ---- aliases ----
    /** ItemListBillBindingImpl spells bill in capitals. */
    public static final int BILL = bill;
    /** ItemListSkuBindingImpl spells sku in capitals. */
    public static final int SKU = sku;

    // ---- names the generated onFieldChange code compares with where it means _all (0) ----
    // "fieldId == X" in onChange<Include>(binding, fieldId) of an included binding: the change
    // an included binding (a BaseObservable) reports for itself as a whole is field id 0.
    /** Activity{PoemRecord,LivePlaying,LivePreview}, Layout{ItemHot,ItemLiving,ItemLiveStream,ItemRecitation}BindingImpl. */
    public static final int all = _all;
    /** FragmentFinishLiveBindingImpl.onChangeHeaderImage. */
    public static final int avatar = _all;
    /** FragmentProfileBindingImpl.onChangeHeaderImage. */
    public static final int headerImage = _all;
    /** FragmentDailyCardFinishBindingImpl / ActivityDayCardBindingImpl.onChangeIncludeDailyCard*. */
    public static final int includeDailyCard = _all;
    /** ItemVisitorBindingImpl.onChangeImageView5 and IncludeAnchorInfoBindingImpl (case label). */
    public static final int userAvatar = _all;
}
