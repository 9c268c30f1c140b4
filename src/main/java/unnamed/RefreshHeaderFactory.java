package unnamed;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 全局设置获取刷新头接口
 */
public interface RefreshHeaderFactory {

    /**
     * 获取刷新头
     *
     * @param context 上下文
     * @param layout  包含有刷新头的布局
     * @return 刷新头接口
     */
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
