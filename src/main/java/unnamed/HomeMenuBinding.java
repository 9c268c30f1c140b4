/*
 * Abstract binding holder for a menu layout with eight RelativeLayout entries, a back ImageView,
 * an SVGA badge, four TextViews and a divider, plus two nullable data variables. config holds a
 * DataHandler of CheckVersionUpdateResponse, and info holds a DataHandler of LoginResponseBean.
 * Their getters read the protected fields directly, while the setters are abstract, so a concrete
 * subclass decides how a new value is stored and reflected in the views. The static bind and
 * inflate overloads create the binding, and the forms without a component supply DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.base.bean.DataHandler;
import com.qualanex.gardanix.registlogin.bean.CheckVersionUpdateResponse;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class HomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final RelativeLayout menuLayoutFirst;
    @NonNull
    public final RelativeLayout menuLayoutSecond;
    @NonNull
    public final RelativeLayout menuLayoutThird;
    @NonNull
    public final RelativeLayout menuLayoutFourth;
    @NonNull
    public final RelativeLayout menuLayoutFifth;
    @NonNull
    public final RelativeLayout menuLayoutSixth;
    @NonNull
    public final RelativeLayout menuLayoutSeventh;
    @NonNull
    public final RelativeLayout menuLayoutEighth;
    @NonNull
    public final SVGAImageView svgaBadge;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;
    @NonNull
    public final View dividerView;
    /**
     * Starts null, as Java defaults it. getConfig returns whatever the subclass last stored, which
     * may be null.
     */
    @Nullable
    protected DataHandler<CheckVersionUpdateResponse> config;
    /**
     * Same rule as config: it starts null, and this class only reads it, never writes it.
     */
    @Nullable
    protected DataHandler<LoginResponseBean> info;

    /**
     * Only the view arguments whose names match a field are stored. Callers must keep the
     * positional order exactly, since many of the 35 arguments share a type and a swap would not
     * be caught.
     */
    protected HomeMenuBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ImageView imageView2
            , ImageView imageView3
            , ImageView imageView4
            , ImageView imageView5
            , ImageView imageView6
            , ImageView imageView7
            , ImageView imageView8
            , ImageView imageView9
            , ImageView imageViewBack
            , ImageView imageView11
            , RelativeLayout relativeLayout
            , RelativeLayout menuLayoutFirst
            , RelativeLayout menuLayoutSecond
            , RelativeLayout menuLayoutThird
            , RelativeLayout menuLayoutFourth
            , RelativeLayout menuLayoutFifth
            , RelativeLayout menuLayoutSixth
            , RelativeLayout menuLayoutSeventh
            , RelativeLayout menuLayoutEighth
            , SVGAImageView svgaBadge
            , TextView textView
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView textViewFirst
            , TextView textViewSecond
            , TextView textViewThird
            , TextView textViewFourth
            , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewBack = imageViewBack;
        this.menuLayoutFirst = menuLayoutFirst;
        this.menuLayoutSecond = menuLayoutSecond;
        this.menuLayoutThird = menuLayoutThird;
        this.menuLayoutFourth = menuLayoutFourth;
        this.menuLayoutFifth = menuLayoutFifth;
        this.menuLayoutSixth = menuLayoutSixth;
        this.menuLayoutSeventh = menuLayoutSeventh;
        this.menuLayoutEighth = menuLayoutEighth;
        this.svgaBadge = svgaBadge;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.dividerView = dividerView;
    }

    /**
     * This is the entry for a view that is already inflated. It supplies DataBindingUtil's default
     * component.
     */
    @NonNull
    public static HomeMenuBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding mapped to this constant being a HomeMenuBinding. The
        // inflate overloads below repeat the same constant.
        return (HomeMenuBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427437);
    }

    /**
     * Passes root and attachToRoot through unchanged. With false, root only supplies layout
     * params.
     */
    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeMenuBinding) ViewDataBinding.inflateInternal(inflater,
                2131427437,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The two-argument overload then inflates with no
        // parent and attachToRoot false.
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        return (HomeMenuBinding) ViewDataBinding.inflateInternal(inflater,
                2131427437,
                null,
                false,
                bindingComponent);
    }

    /**
     * A plain read of the field that neither triggers nor waits for a rebind.
     */
    @Nullable
    public DataHandler<CheckVersionUpdateResponse> getConfig() {
        return config;
    }

    /**
     * Abstract, so the subclass decides how CONFIG is stored and used. Nothing in this class
     * writes the field.
     */
    public abstract void setConfig(@Nullable DataHandler<CheckVersionUpdateResponse> CONFIG);

    @Nullable
    public DataHandler<LoginResponseBean> getInfo() {
        return info;
    }

    /**
     * Abstract like setConfig, so how INFO is handled, including null, is left to the subclass.
     */
    public abstract void setInfo(@Nullable DataHandler<LoginResponseBean> INFO);
}
