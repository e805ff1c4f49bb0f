/*
 * Sends the address form to the server as an add or a modify request and tells the view whether it
 * worked. Both public methods build the same field map, with modify also adding the record id.
 * They then wrap the map in a one-item request body and pass the Retrofit call to send. send runs
 * the call on an IO thread and delivers its result on the main thread. It also keeps the loading
 * indicator up from the moment of sending until the call completes or fails.
 */
package address;

import com.chuanglan.shanyan_sdk.BasePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.chuanglan.shanyan_sdk.ResponseParser;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.onlineauction.account.IAddressView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Adds or modifies the address of an activity's form (AccountNewOrModifyMaterialActivity) on the
 * special address routes, and tells the view the outcome with the server's message.
 */
public class AddressPresenter extends BasePresenter<IAddressView, DataRepository> {

    public AddressPresenter(IAddressView view, DataRepository model) {
        super(view, model);
    }

    /**
     * The activity value goes into the map with the other form fields under the key "activity".
     */
    public void addAddress(String userName, int sex, String phone, String province, String city, String area,
                           String street, String activity) {
        HashMap<String, Object> params = fields(userName, sex, phone, province, city, area, street, activity);
        send(api().addAddress(RequestParams.buildRequestBody(request(params))));
    }

    public void modifyAddress(int id, String userName, int sex, String phone, String province, String city,
                              String area, String street, String activity) {
        HashMap<String, Object> params = fields(userName, sex, phone, province, city, area, street, activity);
        // Same map as an add, plus the key "id", so the server can tell which stored address to
        // change.
        params.put("id", id);
        send(api().updateAddress(RequestParams.buildRequestBody(request(params))));
    }

    private Api api() {
        // Casts the repository manager to RetrofitHolder; any other manager type fails here with a
        // ClassCastException.
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    private static HashMap<String, Object> fields(String userName, int sex, String phone, String province, String city,
                                                  String area, String street, String activity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("sex", sex);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("street", street);
        params.put("activity", activity);
        return params;
    }

    /**
     * The map is the sole ParmBean in a one-element list set on a CommonReq, which RequestParams
     * then turns into the request body.
     */
    private static BaseReq request(HashMap<String, Object> params) {
        BaseReq request = new CommonReq();
        List<ParmBean> arrays = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(params);
        arrays.add(parmBean);
        request.setParams(arrays);
        return request;
    }

    private void send(Observable<ResponseBody> call) {
        // The loading indicator is shown before subscribing, so it is already up while the request
        // is in flight.
        view.showLoading(null);
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is handed to the base presenter so the call can be
                        // disposed there.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            // A server code of 0 counts as success; any other code sends false
                            // together with the server's message.
                            view.onAddress(ResponseParser.getCode(s) == 0, ResponseParser.getMessage(s));
                        } catch (IOException e) {
                            // If the body cannot be read, the view gets no onAddress call, only
                            // hideLoading from onComplete.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or HTTP failure, onComplete does not run, so the indicator
                        // is hidden here as well.
                        view.onAddress(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
