/*
 * Typed holder for two views of R.layout.dialog_liveroom_game_rule, with no variables. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that fixed layout id, and bind
 * wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null when the app set none. The class is
 * abstract, so the object returned is the concrete binding that data binding maps to this layout,
 * and that binding hands the views to the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_liveroom_game_rule: the game rule dialog (close view y, rule text z)
 */
public abstract class GameRuleBinding extends ViewDataBinding {
    @NonNull
    public final View y;

    @NonNull
    public final TextView z;

    /**
     * Only the concrete binding calls this, after it has found the views; _localFieldCount is the
     * number of observables that subclass tracks.
     */
    protected GameRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View y,
        TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.y = y;
        this.z = z;
    }

    @NonNull
    public static GameRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameRuleBinding>inflateInternal(inflater, R.layout.dialog_liveroom_game_rule, root, attachToRoot, component);
    }

    @NonNull
    public static GameRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached and the layout_ attributes
        // on its root element have no parent to resolve against.
        return ViewDataBinding.<GameRuleBinding>inflateInternal(inflater, R.layout.dialog_liveroom_game_rule, null, false, component);
    }

    public static GameRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.dialog_liveroom_game_rule.
        return (GameRuleBinding)bind(component, view, R.layout.dialog_liveroom_game_rule);
    }
}
