package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for one item with an icon, a position index and a list variable set by the
 * concrete subclass.
 */
public abstract class RankItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewIcon;
    /**
     * Primitive, so it reads 0 until setIndex is called.
     */
    protected int index;
    /**
     * Null until setRankList runs; getRankList returns it as stored.
     */
    @Nullable
    protected androidx.databinding.ObservableList<String> rankList;

    /**
     * The single view argument becomes imageViewIcon.
     */
    protected RankItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView rankItemIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewIcon = rankItemIcon;
    }

    @NonNull
    public static RankItemBinding bind(@NonNull View view) {
        return bind(view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view carries a binding of another type. The
        // constant must equal the one in both inflateInternal calls.
        return (RankItemBinding) ViewDataBinding.bind(bindingComponent,
                view,
                2131427452);
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same constant as in bind; change all three uses together.
        return (RankItemBinding) ViewDataBinding.inflateInternal(inflater,
                2131427452,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Null parent and false attach: the view comes back detached, with no parent layout
        // params.
        return (RankItemBinding) ViewDataBinding.inflateInternal(inflater,
                2131427452,
                null,
                false,
                bindingComponent);
    }

    public int getIndex() {
        return index;
    }

    public abstract void setIndex(int INDEX);

    @Nullable
    public androidx.databinding.ObservableList<String> getRankList() {
        return rankList;
    }

    public abstract void setRankList(@Nullable androidx.databinding.ObservableList<String> RANK_LIST);
}
