/*
 * Declares the typed view handles and the one bindable variable of the senior enter-room layout,
 * with setSeniorData left abstract for a subclass. Callers get an instance either by inflating the
 * layout through the static inflate overloads or by bind on a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The constructor receives the three views already resolved and keeps them as
 * final fields, so they are fixed for the life of the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for R.layout.layout_senior_enter_room_anim_view: the senior enter-room effect: background area, picture and animation
 */
public abstract class SeniorEnterRoomBinding extends ViewDataBinding {
    @NonNull
    public final View viewSeniorBgArea;

    @NonNull
    public final ImageView ivSeniorBg;

    @NonNull
    public final SVGAImageView sivSenior;

    /**
     * Held as an ObservableField, so the effect inside can change without the field itself being
     * replaced; getSeniorData returns it as it stands, null until a value is assigned.
     */
    @Bindable
    protected ObservableField<LiveUserJoinRoomEffect> mSeniorData;

    /**
     * The views arrive already looked up from the layout; _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected SeniorEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View viewSeniorBgArea,
        ImageView ivSeniorBg,
        SVGAImageView sivSenior) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSeniorBgArea = viewSeniorBgArea;
        this.ivSeniorBg = ivSeniorBg;
        this.sivSenior = sivSenior;
    }

    public abstract void setSeniorData(@Nullable ObservableField<LiveUserJoinRoomEffect> seniorData);

    @Nullable
    public ObservableField<LiveUserJoinRoomEffect> getSeniorData() {
        return mSeniorData;
    }

    @NonNull
    public static SeniorEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeniorEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root; with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<SeniorEnterRoomBinding>inflateInternal(inflater, R.layout.layout_senior_enter_room_anim_view, root, attachToRoot, component);
    }

    @NonNull
    public static SeniorEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeniorEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all: the root view comes back detached and without layout parameters from a
        // container.
        return ViewDataBinding.<SeniorEnterRoomBinding>inflateInternal(inflater, R.layout.layout_senior_enter_room_anim_view, null, false, component);
    }

    public static SeniorEnterRoomBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, for example by a plain LayoutInflater or an include.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeniorEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.layout_senior_enter_room_anim_view.
        return (SeniorEnterRoomBinding)bind(component, view, R.layout.layout_senior_enter_room_anim_view);
    }
}
