/*
 * Shows a refreshable list of users who can be linked into a live session, in either invite mode
 * or accept mode. The mode and live id come from the arguments that create sets, and onPageCreate
 * copies them into the view model along with the host activity's view model. It then attaches the
 * view model's adapter with an InviteUserAdapter. Tapping a row's button sends a video link-mic
 * request through the activity's view model and then dismisses the parent dialog.
 */
package com.zentarex.yj.live.dutch

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.LinkUserListViewModel
import com.chuanglan.shanyan_sdk.RefreshListBinding5
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.SimpleUser

class LinkUserPage : BaseRefreshFragment<LinkUserListViewModel, RefreshListBinding5>() {
    override fun getLayout(): Int {
        return R.layout.link_user_page
    }

    override fun onPageCreate(bundle: Bundle?) {
        // requireArguments throws if the fragment was not built with arguments, so build it with
        // create. A missing key reads as 0, which is not invite mode.
        viewModel.linkType = requireArguments().getInt("inx", 0)
        viewModel.auctionId = requireArguments().getInt("liveId", 0)
        val invite = viewModel.linkType == 1
        // The adapter is attached to the list before its selection config is set.
        binding.recyclerList.adapter = viewModel.adapter
        viewModel.adapter.setSelectionConfig(InviteUserAdapter(invite, this))

        // If the host is not a DutchLiveAct, dutchVM is set to null.
        val activity = activity as? DutchLiveAct
        viewModel.dutchVM =activity?.viewModel
    }


    companion object {
        /**
         * The keys must match the ones onPageCreate reads. For example, create(12, 1) gives
         * auctionId 12 in invite mode.
         */
        fun create(lid: Int, inx: Int): LinkUserPage {
            return LinkUserPage().apply {
                arguments = Bundle().apply {
                    putInt("liveId", lid)
                    putInt("inx", inx)
                }
            }
        }
    }

    /**
     * Keeps a reference to the page so that, at click time, it can reach the page's current
     * activity and parent fragment.
     */
    class InviteUserAdapter(
        private val isInvite: Boolean,
        val page: LinkUserPage
    ) : BaseRecyclerAdapter2<SimpleUser>() {
        override fun emptyLayoutId(): Int {
            return R.layout.empty_half
        }

        override fun onBindItem(
            adp:BindingListAdapter<SimpleUser>,
            holder: BindingViewHolder,
            i: Int
        ) {
            holder.setText(R.id.bn_invite, if (isInvite) "邀请" else "接受")
            holder.setOnClickListener(R.id.bn_invite) {
                // The item is looked up from the bound position when the button is tapped, not
                // when the row is bound.
                val item = adp.getItem2(i)

                val userId = item.userId
                // The activity is looked up again on every click. If it is missing, no request is
                // sent, but the dismiss below still runs.
                val activity = page.activity as? DutchLiveAct
                val vm = activity?.viewModel

                if (isInvite) {
                    vm?.requestVideoLinkMic(userId)
                } else {
                   vm?.requestVideoLinkMic(userId)
                }

                // Close the hosting dialog once the request is sent
                val ca = page.parentFragment as? BaseDialogFragment<*, *>

                // Nothing is dismissed unless the parent is a BaseDialogFragment.
                ca?.viewModel?.dismiss()
            }
        }

    }
}
