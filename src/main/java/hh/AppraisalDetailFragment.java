/*
 * Shows one appraisal. newInstance stores the id in the arguments. onCreateView finds the four
 * text views, builds a presenter on the app's repository manager and asks it for the detail.
 * updateData fills the views when the answer arrives. The presenter is released in onDestroyView.
 * The other view callbacks are empty, so loading, errors and empty states show nothing on this
 * screen.
 */
package hh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SupplementAppraisalPresenter;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.tab4.mvp.supplement.IsupplementView;

/**
 * Written from ReplyAppraisalDetailActivity, its only caller: shows the appraisal whose id it is
 * given, as the appraisal-detail request (SupplementAppraisalPresenter.loadAppraisalDetail) answers it: the request's title, description and
 * owner, and the expert's reply once there is one.
 */
public class AppraisalDetailFragment extends Fragment implements IsupplementView<Object> {
    public SupplementAppraisalPresenter presenter;
    public TextView titleTv, descriptionTv, nicknameTv, replyTv;

    public static AppraisalDetailFragment newInstance(int id) {
        AppraisalDetailFragment fragment = new AppraisalDetailFragment();
        Bundle args = new Bundle();
        // The id travels in the arguments bundle so it survives the fragment being re-created;
        // onCreateView reads it back under the same key.
        args.putInt("ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reply_appraisal_detail, container, false);
        titleTv = root.findViewById(R.id.tv_title);
        descriptionTv = root.findViewById(R.id.tv_desc);
        nicknameTv = root.findViewById(R.id.tv_nickname);
        replyTv = root.findViewById(R.id.tv_reply);
        presenter = new SupplementAppraisalPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // requireArguments throws if the fragment was built without newInstance, because then no
        // arguments are set.
        presenter.loadAppraisalDetail(requireArguments().getInt("ID"));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Paired with the presenter created in onCreateView, so each view lifetime has a presenter
        // of its own.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void updateData(Object data) {
        // The view interface is typed Object, so data of any other type is ignored, and so is an
        // answer that arrives after the view is gone.
        if (!(data instanceof AppraisalDetailBean) || getView() == null) {
            return;
        }
        AppraisalDetailBean detail = (AppraisalDetailBean) data;
        titleTv.setText(detail.getTitle());
        descriptionTv.setText(detail.getDescription());
        nicknameTv.setText(detail.getNickname());
        // With no reply text, the reply view keeps what the layout gives it. Otherwise, goods name
        // "Vase" and age "Qing" give "Vase · Qing", then the reply text on the next line.
        if (detail.getReplyText() != null && !detail.getReplyText().isEmpty()) {
            replyTv.setText(detail.getReplyGoodsName() + " · " + detail.getFullReplyGoodsAge() + "\n" + detail.getReplyText());
        }
    }

    @Override
    public void commitSuccess(int result) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
    }

    @Override
    public void showEmptyView() {
    }
}
