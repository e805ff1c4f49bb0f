package com.chuanglan.shanyan_sdk;

import com.norvonor.data.entity.BaseListBean;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.common.bean.SpecialistUGCBean;
import com.zentarex.yj.common.bean.UGCThumbUpResult;
import com.zentarex.yj.config.HomeService;

/**
 * 专家圈模块
 *
 */
public class SpecialistUgcViewModel extends BaseListViewModel<HomeService> {
    public int classifyId;
    public int pushRole;
    public final BindingListAdapter<SpecialistUGCBean> ugcList = new BindingListAdapter<>(this);

    /**
     * Loads one page of specialist posts, 20 per page. The same refresh flag goes to the list
     * holder before the request and into the request itself.
     */
    @Override
    public void requestData(boolean refresh) {
        ugcList.setAutoLoad(refresh);
        service.getSpecialistUgc(pushRole, classifyId, ugcList.getNextPageIndex(), 20, refresh)
                .subscribe(new ResponseObserver<BaseListBean<SpecialistUGCBean>>() {
                    @Override
                    public void onResult(BaseListBean<SpecialistUGCBean> data, int errCode) {
                        // This runs before the error code is checked, so it happens on success and
                        // on failure alike.
                        SpecialistUgcViewModel.this.finishLoading();
                        if (errCode == 0) {
                            SpecialistUgcViewModel.this.ugcList.onLoadSuccess(data.getList());
                        } else {
                            SpecialistUgcViewModel.this.ugcList.onLoadFailed();
                        }
                    }
                });
    }

    public void openDetail(SpecialistUGCBean item) {
        startActivity(UGCDetailActivity.IntentFactory.newIntentById(item.getId()));
    }


    public void toggleLike(final SpecialistUGCBean item, final int position) {
        // A null item sends no request.
        if (item == null) return;
        service.thumbUp(item.getId(), "ugcContent")
                .subscribe(new ResponseObserver<UGCThumbUpResult>() {
                    @Override
                    public void onResult(UGCThumbUpResult result, int errCode) {
                        // The like state and count change only after the server accepts the
                        // toggle. A failed call leaves the item untouched.
                        if (errCode == 0) {
                            // 0 becomes 1 with the count plus one. Any other value becomes 0 with
                            // the count minus one.
                            if (item.getIsLike() == 0) {
                                item.setIsLike(1);
                                item.setLikeCount(item.likeCount + 1);
                            } else {
                                item.setIsLike(0);
                                item.setLikeCount(item.likeCount - 1);
                            }
                            // Only the row at the position captured when toggleLike was called is
                            // refreshed, with the item as payload.
                            SpecialistUgcViewModel.this.ugcList.notifyItemChanged(position, item);
                        }
                    }
                });
    }
}
