/*
 * Shows provinces and their districts as a two-level expandable list, and saves a tapped district
 * as the user's city or hometown. onViewCreated reads the type argument, takes the activity's
 * ProfileViewModel, observes cityLiveData to build an AddressListAdapter, then asks the view model
 * to load the data. The child click handler reads the same LiveData value again to turn positions
 * into names, so the adapter and the handler must see the same list. The pick is turned into a
 * Location, serialized with Gson, passed to updateProfile, and the dialog then dismisses itself.
 */
package com.zenlarel.avalon.user.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.service_providers.model.Location
import com.zenlarel.avalon.user.databinding.ItemAddressCityBinding
import com.zenlarel.avalon.user.databinding.ItemAddressProvinceBinding
import com.zenlarel.avalon.user.databinding.WindowAddressBinding
import com.zenlarel.avalon.user.model.City
import com.zenlarel.avalon.user.viewModel.ProfileViewModel

class AddressDialog : BaseDialogFragment<WindowAddressBinding>() {
    companion object {
        /**
         * type 1 saves the pick as city, 2 as hometown; any other value saves nothing but
         * still dismisses.
         */
        fun newInstance(type: Int): AddressDialog {
            // The type goes into the fragment arguments rather than a field, so it is restored
            // when the system recreates the fragment.
            return AddressDialog().also {
                val bundle = Bundle()
                bundle.putInt("type", type)

                it.arguments = bundle
            }
        }
    }

    /**
     * Comes from the activity's ViewModelProvider in onViewCreated, so the dialog shares the
     * instance with its host activity; it must not be read before onViewCreated runs.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Stays 1 when there are no arguments; arguments without a "type" key give 0, which saves
     * nothing.
     */
    var addressType = 1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so that the style is already set when the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so both back press and a touch outside close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.arguments?.let {
            addressType = it.getInt("type")
        }

        viewModel = requireActivity().run {
            ViewModelProvider(this).get(ProfileViewModel::class.java)
        }

        // Tied to the view lifecycle; each emission with non-null data replaces the adapter, and a
        // null response or null data leaves the current list shown.
        viewModel.cityLiveData.observe(viewLifecycleOwner, Observer {
            it?.data?.let { provinces ->
                mViewBinding?.addressList?.setAdapter(AddressListAdapter(requireContext(), provinces))
            }
        })

        // Called after the observer is registered; the result reaches the list only through
        // cityLiveData.
        viewModel.getProvinceCity()

        // Group and child positions index provinces[group].districts, the same shape the adapter
        // renders; returning true marks the click as handled.
        mViewBinding?.addressList?.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val provinces: ArrayList<City>? = viewModel.cityLiveData.value?.data

            // With no loaded data, nothing is saved and the dialog stays open.
            if (provinces != null) {
                val pName = provinces[groupPosition].name
                val cName = provinces[groupPosition].districts[childPosition].name
                // Example: with type 2, a tap on child 3 of group 0 sends hometown as JSON of
                // Location(name of district 3, the fixed country string, name of province 0).
                when (addressType) {
                    1 -> {
                        viewModel.updateProfile(
                            city = Gson().toJson(Location(cName, "中国", pName))
                        )
                    }
                    2 -> {
                        viewModel.updateProfile(
                            hometown = Gson().toJson(Location(cName, "中国", pName))
                        )
                    }
                }
                // The state-loss variant does not throw if the host's state has already been saved
                // when the tap arrives.
                dismissAllowingStateLoss()
            }
            true
        }
    }

    /**
     * Groups are the provinces and children are each province's districts, both typed as City; the
     * list is read as is and never copied or changed here.
     */
    class AddressListAdapter(private val context: Context, private val provinceList: ArrayList<City>) : BaseExpandableListAdapter() {
        override fun getGroup(groupPosition: Int): City = provinceList[groupPosition]

        override fun getChildrenCount(groupPosition: Int): Int = provinceList[groupPosition].districts.size

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

        /**
         * Ids are plain positions, so they are not stable across data changes.
         */
        override fun hasStableIds(): Boolean = false

        override fun getChild(groupPosition: Int, childPosition: Int): City = provinceList[groupPosition].districts[childPosition]

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            // A reused convertView is expected to carry the binding in its tag, which only views
            // created by this method do.
            var view = convertView
            if (view == null) {
                val viewBinding = ItemAddressProvinceBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                view = viewBinding.root
                view.tag = viewBinding
            }
            (view.tag as ItemAddressProvinceBinding).provinceText.text = provinceList[groupPosition].name
            return view
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean, convertView: View?,
            parent: ViewGroup?
        ): View {
            // Same reuse scheme as getGroupView, with the city item binding kept in the tag.
            var view = convertView
            if (view == null) {
                val viewBinding = ItemAddressCityBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                view = viewBinding.root
                view.tag = viewBinding
            }
            (view.tag as ItemAddressCityBinding).cityText.text =
                    provinceList[groupPosition].districts[childPosition].name
            return view
        }

        /**
         * Child ids only need to be unique within a group, so the child position serves.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long =
            childPosition.toLong()

        override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

        override fun getGroupCount(): Int = provinceList.size

    }
}
