/*
 * Lists the seller's auction applications. onCreateView sets up the list and starts load. load
 * requests the list off the main thread and passes the result, or null on any failure, to show.
 * show refills the shared applies list, toggles the empty text and redraws. The adapter reads
 * applies directly, so the list should change only on the main thread and be followed by a notify,
 * as show does.
 */
package ih;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.chuanglan.shanyan_sdk.ResponseParser;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.request.AuctionApplyListReq;
import com.zentarex.yj.common.bean.respose.AuctionApplyListRes;
import com.zentarex.yj.config.Api;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Written from AuctionApplyListActivity ("申请上拍"), its only caller: the seller's auction
 * applications as auction/apply/list answers them (AuctionApplyListReq/Res), one row a lot with
 * its name and its status text.
 */
public class AuctionApplyFragment extends Fragment {
    /**
     * Backing list for the adapter. show clears and refills it in place instead of replacing it,
     * because the adapter reads this same list.
     */
    public final List<AuctionListBean> applies = new ArrayList<>();
    /**
     * Holds the load subscription. onDestroyView clears it, so an answer that arrives after the
     * view is gone is dropped and not shown.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public RecyclerView recyclerView;
    public TextView emptyTv;

    public static AuctionApplyFragment newInstance() {
        return new AuctionApplyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_auction_apply, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyTv = root.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ApplyAdapter());
        load();
        return root;
    }

    public void load() {
        AuctionApplyListReq req = new AuctionApplyListReq();
        disposables.add(((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class)
                .auctionApplyList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler())
                .subscribe(body -> {
                    // If reading the body throws, RxJava routes the error to the second lambda, so
                    // the list shows as empty.
                    String json = body.string();
                    AuctionApplyListRes res = (AuctionApplyListRes) ResponseParser.parse(json, req.getResClass());
                    // A non-zero code and an unparsed reply both count as no data, which gives an
                    // empty list and shows the empty text.
                    show(ResponseParser.getCode(json) == 0 && res != null ? res.getMsg() : null);
                }, e -> show(null)));
    }

    public void show(List<AuctionListBean> list) {
        // Cleared before the null check, so a failed reload empties a list that had rows.
        applies.clear();
        if (list != null) {
            applies.addAll(list);
        }
        emptyTv.setVisibility(applies.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so the same container can accept the next load if the view is
        // created again.
        disposables.clear();
        super.onDestroyView();
    }

    class ApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auction_apply, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // position indexes applies directly; getItemCount returns its size, which keeps
            // position in range.
            AuctionListBean apply = applies.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(apply.getGoodsName());
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText(apply.getBidStatus());
        }

        @Override
        public int getItemCount() {
            return applies.size();
        }
    }
}
