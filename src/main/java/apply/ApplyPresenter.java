package apply;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.YoupinApplyPresenter;
import com.chuanglan.shanyan_sdk.YoupinRulePresenter;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.PicBean;

import java.util.List;

/**
 * Presenter of the older apply-youpin screens (written from their calls): the steps of the youpin
 * rule (requestProgress, as YoupinRulePresenter loads them) and the application itself
 * (submitApply, sent as YoupinApplyPresenter sends it, as a youpin application).
 */
public class ApplyPresenter extends YoupinApplyPresenter {
    private final YoupinRulePresenter rule;

    public ApplyPresenter(IView view, DataRepository repository) {
        super(view, repository);
        rule = new YoupinRulePresenter(view, repository);
    }

    public void requestProgress() {
        rule.loadYoupinRule();
    }

    public void submitApply(int taskId, String goodsName, String userName, String phone, int price,
                            String looks, String spec, String age, String desc, List<PicBean> pics,
                            String videoUrl) {
        applyYoupin(taskId, goodsName, userName, phone, price, looks, spec, age, desc, pics, videoUrl, true);
    }

    @Override
    public void onDestroy() {
        rule.onDestroy();
        super.onDestroy();
    }
}
