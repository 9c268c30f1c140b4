package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Layouts inflated and handed to the mappers the way DataBindingUtil does: a MergedDataBinderMapper
 * that follows each mapper's collectDependencies. It starts at the basestructure mapper, which
 * reaches the cache, commonuikit and commonutils mappers. (DataBindingUtil's own entry,
 * androidx.databinding.DataBinderMapperImpl, starts at the app mapper, which reaches this same
 * chain through its own collectDependencies.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingMapperTest {

    private static ViewDataBinding bind(int layoutId) {
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        mapper.addMapper(new com.qualanex.gardanix.basestructure.DataBinderMapperImpl());
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null, false);
        return mapper.getDataBinder(null, root, layoutId);
    }

    @Test
    public void titleBarOfTheBasestructureMapper() {
        ViewDataBinding binding = bind(R.layout.titlebar_normal_black);
        assertTrue(binding instanceof TitleBarBindingImpl);
        ActivityTitleBarBinding titleBar = (ActivityTitleBarBinding) binding;
        assertSame(titleBar.getRoot(), titleBar.titleBarLayout);
        assertSame(titleBar.getRoot().findViewById(R.id.iv_titleBar_left_button), titleBar.ivTitleBarLeftButton);
        assertSame(titleBar.getRoot().findViewById(R.id.tv_titleBar_title), titleBar.tvTitleBarTitle);
    }

    @Test
    public void verifyCodeOfTheCommonuikitMapperThroughItsDependency() {
        ViewDataBinding binding = bind(R.layout.view_verify_code);
        assertTrue(binding instanceof VerifyCodeBindingImpl);
        ViewVerifyCodeBinding code = (ViewVerifyCodeBinding) binding;
        assertNotNull(code.editTextView);
        assertNotNull(code.titleText);
        assertSame(code.getRoot().findViewById(R.id.ll_indicator_array_container), code.container);
    }

    @Test
    public void aLayoutNoMapperKnowsGivesNoBinding() {
        assertNull(bind(R.layout.by_dialog_listitem_bottom));
    }
}
