/*
 * Builds the one-key login SDK's UI configurations for its phone authorization screen and routes
 * taps on custom views to a caller-supplied IoneKeyLogin. Each create method does the same steps
 * in order. It loads drawables from resources and inflates a hidden loading layout and a custom
 * layout with no parent. It positions the custom layout with RelativeLayout params, then chains
 * builder setters and returns the built ShanYanUIConfig. createBindPhoneConfig builds a full page
 * with fixed agreement links. The two dialog methods read their links from the static urlFactory
 * and wire their custom row through bindOtherLoginItemClicks.
 */
package com.android.onekeylogin.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.onekeylogin.IoneKeyLogin;
import com.android.onekeylogin.R;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.OneKeyLoginScreenUtils;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.OneKeyLoginHelper;

/**
 * Every member is static, and urlFactory is the only state kept between calls.
 */
public class ConfigUtils {

    /**
     * Shared static supplier of the two agreement links for the dialog variants. It is read while
     * the builder chain runs, so if it is still null then, a NullPointerException is thrown before
     * build().
     */
    public static UrlFactory urlFactory;

    /**
     * Implemented by the host app; each getter's result goes straight into one agreement entry of
     * the dialog builders.
     */
    public interface UrlFactory {
        /**
         * Link passed as the second argument of setAppPrivacyOne.
         */
        String getUserProtocol();

        /**
         * Link passed as the second argument of setAppPrivacyTwo.
         */
        String getPrivacyPolicy();
    }

    /**
     * 授权页
     */
    public static ShanYanUIConfig createBindPhoneConfig(Context context, IoneKeyLogin ioneKeyLogin){
        // Roles differ from the names. authBackButtonDrawable goes to setAuthBGImgPath as the page
        // background, otherButtonDrawable becomes the nav return image, and
        // authNavReturnImgDrawable becomes the logo.
        Drawable authBackButtonDrawable      = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);
        //自定义返回键图片
        Drawable otherButtonDrawable           = context.getResources().getDrawable(R.drawable.shanyan_demo_return_left_bg);
        //自定义Logo图片
        Drawable authNavReturnImgDrawable = context.getResources().getDrawable(R.drawable.yjlogo);
        //自定义图选框样式
        Drawable checkBoxImageDrawable =  context.getResources().getDrawable(R.drawable.payment_no_choice);
        // This pair feeds setUncheckedImgPath and setCheckedImgPath, and swapping them would
        // invert how the checkbox is drawn.
        Drawable checkBoxImageDrawableTrue =  context.getResources().getDrawable(R.drawable.payment_agree);
        //自定义登录按钮文字和图片
        Drawable loginButtonDrawable = context.getResources().getDrawable(
                R.drawable.bg_button);
        //自定义设置loading
        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        // Inflated with a null parent, so the layout has no params of its own. MATCH_PARENT lets
        // the overlay span the whole container it is placed in.
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts GONE; left visible, it would cover the page as soon as it is attached.
        loadingView.setVisibility(View.GONE);
        // Custom block holding the tv_bindother text, handed to the builder later through
        // addCustomView.
        RelativeLayout phoBackgroundLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_phobackground, null);
        RelativeLayout.LayoutParams phoBackgroundLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin of 325 is given to dp2px. In the builder below, the login button starts
        // at offset 260 with height 45, ending at 305, and the privacy text sits at 380, so this
        // block is meant to fall between them.
        phoBackgroundLayoutParams.setMargins(0, OneKeyLoginScreenUtils.dp2px(context, 325), 0, 0);
        // Replaces the WRAP_CONTENT width with 320 through dp2px, the same number passed to
        // setLogBtnWidth, so the block matches the button width.
        phoBackgroundLayoutParams.width =(OneKeyLoginScreenUtils.dp2px(context, 320));
        // Horizontal centering keeps the 320-wide block lined up with the login button above it.
        phoBackgroundLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Params must be set before addCustomView receives the view, because inflating it gave it
        // no params.
        phoBackgroundLayout.setLayoutParams(phoBackgroundLayoutParams);
        //自定义按钮
        TextView textView = phoBackgroundLayout.findViewById(R.id.tv_bindother);
        // This handler neither checks the privacy checkbox nor calls finishAuth, unlike the items
        // wired in bindOtherLoginItemClicks.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转手机号认证
                if(ioneKeyLogin !=null){
                    // With a null ioneKeyLogin, the tap does nothing instead of throwing.
                    ioneKeyLogin.phoneLogin(v);
                }
            }
        });

        // Full-page mode with a nav bar, so it takes no setDialogTheme call. Both agreement links
        // are written inline, so this method does not touch urlFactory and works while it is null.
        // Y offsets 75 (logo), 170 (number), 260 (button) and 380 (privacy) stack top to bottom.
        // setPrivacyState gets true here, while the dialog variants pass false.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
                /**
                 * 授权页样式配置
                 */
                //设置授权页的背景颜色，背景图，导航栏文字、颜色、以及返回键样式
                .setNavColor(Color.parseColor("#AF9B6B"))
                .setNavText("绑定手机号")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath(otherButtonDrawable)
                .setNavReturnBtnWidth(35)
                .setNavReturnBtnHeight(35)
                .setAuthBGImgPath(authBackButtonDrawable)
                .setDialogDimAmount(0f)
                .setFullScreen(false)          //授权页不全屏显示
                .setStatusBarHidden(false)    //不隐藏系统状态栏
                .setNavTextSize(15)
                .setAuthNavTransparent(false)

                //默认授权页Logo
                .setLogoImgPath(authNavReturnImgDrawable)
                .setLogoWidth(75)
                .setLogoHeight(75)
                .setLogoOffsetY(75)
                .setLogoHidden(false)


                //默认授权页认证号码
                .setNumberColor(Color.parseColor("#1D1D1D"))
                .setNumFieldOffsetY(170)
                .setNumberSize(19)


                //UI样式_默认授权页授权按钮
                .setLogBtnText("一键绑定本机号码")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(loginButtonDrawable)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(260)
                .setLogBtnWidth(320)



                //默认授权页隐私条款
                //隐私条款-协议1（自定义）
                .setAppPrivacyOne("示例用户协议","https://h5.app.example/app-h5/#/userProtocol")//隐私条款1名称和URL(名称，URL)

                //隐私条款-协议2（自定义）
                .setAppPrivacyTwo("示例隐私协议","https://h5.app.example/app-h5/#/privacyPolicy")//隐私条款2名称和URL(名称，URL)
                .setAppPrivacyColor(0xff666666, 0xffB79B5B)//隐私条款名称颜色(基础文字颜色，协议文字颜色)
                .setUncheckedImgPath(checkBoxImageDrawable)
                .setCheckedImgPath(checkBoxImageDrawableTrue)
                .setPrivacyState(true)
                .setPrivacyOffsetX(20)
                .setPrivacyOffsetY(380)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyText("登录即同意", "和", "、", "", "")//运营商协议文字修改

                //自定义slogan
                .setSloganHidden(true)
                .setShanYanSloganHidden(true)

                //使用自定义控件设置授权页及弹窗页的loading
                .addCustomView(phoBackgroundLayout, false, false, null)
                .setLoadingView(loadingView)
                .build();



    }



    /**
     * 其他页
     */
    public static ShanYanUIConfig createOtherLoginConfig(Context context, IoneKeyLogin ioneKeyLogin){
        //自定义设置loading
        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        // Full-size params again, because the overlay was inflated without a parent.
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hidden at first so it does not cover the dialog content.
        loadingView.setVisibility(View.GONE);
        //自定义View
        RelativeLayout otherLoginItemLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item, null);
        // Row holding the ll_weixin and ll_phone items; WRAP_CONTENT sizes it to those items.
        RelativeLayout.LayoutParams otherLoginItemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A margin of 260 through dp2px puts the row lower than the privacy text's builder offset
        // of 180, inside a dialog given 400 as its height argument.
        otherLoginItemLayoutParams.setMargins(0, OneKeyLoginScreenUtils.dp2px(context, 260), 0, 0);
        otherLoginItemLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginItemLayout.setLayoutParams(otherLoginItemLayoutParams);
        // Listeners are attached to this exact instance before addCustomView receives it, so the
        // SDK shows the wired view.
        bindOtherLoginItemClicks(context,otherLoginItemLayout,ioneKeyLogin);
        //自定义背景和返回键图片
        Drawable authNavReturnImgDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_dialog_bg);
        // authNavReturnImgDrawable becomes the dialog background via setAuthBGImgPath, and
        // authBackButtonDrawable becomes the nav return image.
        Drawable authBackButtonDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_return_bg);
        // Same button drawable as the bind-phone page, so both login buttons look alike.
        Drawable loginBtnDrawable = context.getResources().getDrawable(R.drawable.bg_button);
        //自定义图选框样式
        Drawable checkBoxImageDrawable =  context.getResources().getDrawable(R.drawable.payment_no_choice);
        // Same unchecked/checked pair as the other variants.
        Drawable checkBoxImageDrawableTrue =  context.getResources().getDrawable(R.drawable.payment_agree);

        // setDialogTheme(true, …) switches to window mode, with a 0.6 dim behind it. Both
        // agreement links come from urlFactory, so it must be assigned first. The slogan is
        // hidden, yet its color, offset and size are still set.
        return new ShanYanUIConfig.Builder()
                //授权页窗口模式样式设置
                .setDialogTheme(true, 300, 400, 0, 0, false)
                .setAuthBGImgPath(authNavReturnImgDrawable)
                .setDialogDimAmount(0.6f)

                // 授权页导航栏颜色及文字颜色
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xff080808)
                .setNavReturnImgPath(authBackButtonDrawable)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .setNavReturnBtnOffsetRightX(15)

                //默认授权页Logo
                .setLogoHidden(true)

                //默认授权页认证号码
                .setNumberColor(Color.parseColor("#1D1D1D"))
                .setNumFieldOffsetY(30)
                .setNumberSize(19)


                //UI样式_默认授权页授权按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(loginBtnDrawable)
                .setLogBtnOffsetY(120)
                .setLogBtnTextSize(17)
                .setLogBtnWidth(250)
                .setLogBtnHeight(40)


                //默认授权页隐私条款
                //隐私条款-协议1（自定义）
                .setAppPrivacyOne("示例用户协议",urlFactory.getUserProtocol())//隐私条款1名称和URL(名称，URL)

                //隐私条款-协议2（自定义）
                .setAppPrivacyTwo("示例隐私协议",urlFactory.getPrivacyPolicy())//隐私条款2名称和URL(名称，URL)
                .setAppPrivacyColor(0xff666666, 0xffB79B5B)//隐私条款名称颜色(基础文字颜色，协议文字颜色)
                .setUncheckedImgPath(checkBoxImageDrawable)
                .setCheckedImgPath(checkBoxImageDrawableTrue)
                .setPrivacyState(false)
                .setPrivacyOffsetX(14)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetGravityLeft(true)//竖屏的时候设置隐私条款文字 的显示位置，弹窗模式设置是相对授权弹窗的偏移量,窗口模式是针对协议栏的居中或居左
                .setPrivacyText("登录即同意", "和", "、", "", "")//运营商协议文字修改
                .setPrivacyOffsetY(180)


                .setShanYanSloganHidden(true)
                .setSloganTextColor(0xff929090)
                .setSloganOffsetY(60)
                .setSloganTextSize(12)
                .setLoadingView(loadingView)
                .addCustomView(otherLoginItemLayout,false,false,null)
                .build();

    }
    /**
     * 其他页
     */
    public static ShanYanUIConfig createOtherLoginDialogConfig(Context context, IoneKeyLogin ioneKeyLogin){
        //自定义设置loading
        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        // Repeats createOtherLoginConfig step for step with identical values. A change to one
        // dialog's look must be copied here or the two will differ.
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(View.GONE);
        //自定义View
        RelativeLayout otherLoginItemLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item, null);
        // Same WRAP_CONTENT row params as the other dialog variant.
        RelativeLayout.LayoutParams otherLoginItemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same 260 top margin through dp2px as the other dialog variant.
        otherLoginItemLayoutParams.setMargins(0, OneKeyLoginScreenUtils.dp2px(context, 260), 0, 0);
        otherLoginItemLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginItemLayout.setLayoutParams(otherLoginItemLayoutParams);
        // Wired before the view reaches addCustomView, as in the other dialog variant.
        bindOtherLoginItemClicks(context,otherLoginItemLayout,ioneKeyLogin);
        //自定义背景和返回键图片
        Drawable authNavReturnImgDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_dialog_bg);
        // Return image for the nav bar, sized 15 by 15 in the builder.
        Drawable authBackButtonDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_return_bg);
        Drawable loginBtnDrawable = context.getResources().getDrawable(R.drawable.bg_button);
        //自定义图选框样式
        Drawable checkBoxImageDrawable =  context.getResources().getDrawable(R.drawable.payment_no_choice);
        Drawable checkBoxImageDrawableTrue =  context.getResources().getDrawable(R.drawable.payment_agree);

        // Reads urlFactory twice during the chain, so it must be non-null when this runs.
        return new ShanYanUIConfig.Builder()
                //授权页窗口模式样式设置
                .setDialogTheme(true, 300, 400, 0, 0, false)
                .setAuthBGImgPath(authNavReturnImgDrawable)
                .setDialogDimAmount(0.6f)

                // 授权页导航栏颜色及文字颜色
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xff080808)
                .setNavReturnImgPath(authBackButtonDrawable)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .setNavReturnBtnOffsetRightX(15)

                //默认授权页Logo
                .setLogoHidden(true)

                //默认授权页认证号码
                .setNumberColor(Color.parseColor("#1D1D1D"))
                .setNumFieldOffsetY(30)
                .setNumberSize(19)


                //UI样式_默认授权页授权按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(loginBtnDrawable)
                .setLogBtnOffsetY(120)
                .setLogBtnTextSize(17)
                .setLogBtnWidth(250)
                .setLogBtnHeight(40)


                //默认授权页隐私条款
                //隐私条款-协议1（自定义）
                .setAppPrivacyOne("示例用户协议",urlFactory.getUserProtocol())//隐私条款1名称和URL(名称，URL)

                //隐私条款-协议2（自定义）
                .setAppPrivacyTwo("示例隐私协议",urlFactory.getPrivacyPolicy())//隐私条款2名称和URL(名称，URL)
                .setAppPrivacyColor(0xff666666, 0xffB79B5B)//隐私条款名称颜色(基础文字颜色，协议文字颜色)
                .setUncheckedImgPath(checkBoxImageDrawable)
                .setCheckedImgPath(checkBoxImageDrawableTrue)
                .setPrivacyState(false)
                .setPrivacyOffsetX(14)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetGravityLeft(true)//竖屏的时候设置隐私条款文字 的显示位置，弹窗模式设置是相对授权弹窗的偏移量,窗口模式是针对协议栏的居中或居左
                .setPrivacyText("登录即同意", "和", "、", "", "")//运营商协议文字修改
                .setPrivacyOffsetY(180)


                .setShanYanSloganHidden(true)
                .setSloganTextColor(0xff929090)
                .setSloganOffsetY(60)
                .setSloganTextSize(12)
                .setLoadingView(loadingView)
                .addCustomView(otherLoginItemLayout,false,false,null)
                .build();

    }

    /**
     * 弹窗点击事件
     */
    public static void bindOtherLoginItemClicks(Context context, RelativeLayout otherLoginItemLayout, IoneKeyLogin ioneKeyLogin) {
        //自定义按钮
        LinearLayout wxLl = otherLoginItemLayout.findViewById(R.id.ll_weixin);
        // Both ids must exist in shanyan_demo_other_login_item. Otherwise findViewById returns
        // null and the setOnClickListener call below throws.
        LinearLayout phoneLl = otherLoginItemLayout.findViewById(R.id.ll_phone);
        // The ll_weixin handler reads the SDK's privacy checkbox before anything else.
        wxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未勾选协议时提示，不进行微信登录
                if (!(OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked())) {
                    // Shows a short toast and returns, so neither wxLogin nor finishAuth runs and
                    // the auth page stays open for the box to be ticked.
                    Toast.makeText(context, "请勾选协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null ioneKeyLogin skips only the callback; finishAuth below still runs.
                if(ioneKeyLogin !=null){
                    ioneKeyLogin.wxLogin(v);
                }
                // Runs after the callback on every path that passes the checkbox check.
                OneKeyLoginHelper.finishAuth();
            }
        });
        // No privacy check here, so phoneLogin is reached whether or not the box is ticked.
        phoneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ioneKeyLogin !=null){
                    // Receives the tapped view, matching how the bind-phone page calls phoneLogin.
                    ioneKeyLogin.phoneLogin(v);
                }
                // Runs even when ioneKeyLogin is null, so a tap then only closes the auth page.
                OneKeyLoginHelper.finishAuth();
            }
        });

    }
}
