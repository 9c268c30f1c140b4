/*
 * Typed access to the two views of R.layout.hybrid_dialog_fragment_webview, a CustomX5WebView and
 * a LoadingStatusView; it has no variables. HybridDialogFragmentWebviewBinding is a concrete
 * subclass for this layout: it maps the views and passes them to the protected constructor. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.basestructure.hybrid.CustomX5WebView;
import com.qualanex.gardanix.commonuikit.LoadingStatusView;

/**
 * Binding for R.layout.hybrid_dialog_fragment_webview: a web view and its loading status
 */
public abstract class HybridDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomX5WebView webView;

    @NonNull
    public final LoadingStatusView loadingStatusView;

    /**
     * Protected, so only a subclass such as HybridDialogFragmentWebviewBinding, with the views
     * already found, builds one.
     */
    protected HybridDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomX5WebView webView,
        LoadingStatusView loadingStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.loadingStatusView = loadingStatusView;
    }

    @NonNull
    public static HybridDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HybridDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HybridDialogBinding>inflateInternal(inflater, R.layout.hybrid_dialog_fragment_webview, root, attachToRoot, component);
    }

    @NonNull
    public static HybridDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HybridDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned root is not yet in any view tree.
        return ViewDataBinding.<HybridDialogBinding>inflateInternal(inflater, R.layout.hybrid_dialog_fragment_webview, null, false, component);
    }

    public static HybridDialogBinding bind(@NonNull View view) {
        // For a view already inflated from hybrid_dialog_fragment_webview by other means.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HybridDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.hybrid_dialog_fragment_webview.
        return (HybridDialogBinding)bind(component, view, R.layout.hybrid_dialog_fragment_webview);
    }
}
