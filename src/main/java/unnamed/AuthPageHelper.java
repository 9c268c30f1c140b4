/*
 * Configures a PhoneNumberAuthHelper's one-tap login page as a dialog sized from the screen.
 * configAuthPage first clears earlier layout registrations, then derives the dialog size from the
 * screen, then registers a custom layout whose return button leaves the page, and finally builds
 * and applies an AuthUIConfig. In that config, the logo, number field, slogan and button positions
 * are all fractions of the dialog size.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;
import com.mobile.auth.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthPageHelper {

    public static void configAuthPage(Context context, PhoneNumberAuthHelper helper) {
        // Both removals run before the add below, so any XML or view configs registered on this
        // helper by an earlier call are dropped first.
        helper.removeAuthRegisterXmlConfig();
        helper.removeAuthRegisterViewConfig();

        // On API 26 the page follows the activity behind it instead of forcing portrait
        int screenOrientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The dialog takes 80% of the screen width and 65% of the height, and each pixel value
        // goes through ScreenUtils.px2Dp before the cast truncates it.
        int dialogWidth = (int) ScreenUtils.px2Dp(ScreenUtils.getScreenWidth(context) * 0.8f);
        int dialogHeight = (int) ScreenUtils.px2Dp(ScreenUtils.getScreenHight(context) * 0.65f);
        // Integer division makes this one tenth of the dialog height, so a height of 500 gives 50
        // and a button offset of 5.5 × 50 = 275.
        int logBtnHeight = dialogHeight / 10;
        // The layout's delegate runs onViewCreated once the view exists, which is when the return
        // button can be looked up.
        helper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_auth_page, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The click captures helper from the enclosing method, so the page that
                        // closes belongs to the helper being configured here.
                        findViewById(R.id.btn_login_return).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.quitLoginPage();
                            }
                        });
                    }
                }).build());
        // With a dialog width of 360, the logo is 144 square, the number field sits at 180 and the
        // slogan at 252. setPrivacyState(false) makes the visible checkbox start unchecked.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setAppPrivacyOne(ResourceUtils.getString(R.string.give_u_service), ApiUrls.fetchCompleteH5Url("userService?x_nav_show=true&x_nav_title=爆音用户服务协议"))
                .setAppPrivacyTwo(ResourceUtils.getString(R.string.give_u_privacy), ApiUrls.fetchCompleteH5Url("userPrivacy?x_nav_show=true&x_nav_title=爆音隐私协议"))
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setPrivacyState(false)
                .setProtocolGravity(Gravity.LEFT)
                .setCheckboxHidden(false)
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setNavReturnHidden(true)
                .setDialogBottom(false)
                .setNavText("")
                .setNavColor(Color.TRANSPARENT)
                .setWebNavColor(ResourceUtils.getColor(R.color.colorPrimary))
                .setLogoOffsetY(0)
                .setLogoWidth((int) (dialogWidth * 0.4f))
                .setLogoHeight((int) (dialogWidth * 0.4f))
                .setLogoImgPath("ic_launcher")
                .setNumFieldOffsetY((int) (dialogWidth * 0.5f))
                .setNumberSize(25)
                .setLogBtnWidth(dialogWidth)
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnHeight(logBtnHeight)
                .setLogBtnBackgroundPath("btn_shape_login_onepass")
                .setLogBtnTextSize(16)
                .setLogBtnOffsetY((int) (logBtnHeight * 5.5f))
                .setSloganText(ResourceUtils.getString(R.string.slogan))
                .setSloganOffsetY((int) (dialogWidth * 0.7f))
                .setSloganTextSize(11)
                .setPageBackgroundPath("dialog_page_background")
                .setCheckedImgPath("icon_small_checked")
                .setUncheckedImgPath("icon_small_unchecked")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogWidth(dialogWidth)
                .setDialogHeight(dialogHeight)
                .setScreenOrientation(screenOrientation);
        // Nothing reaches the helper until the built config is passed to setAuthUIConfig.
        AuthUIConfig ac = builder.create();
        helper.setAuthUIConfig(ac);
    }
}
