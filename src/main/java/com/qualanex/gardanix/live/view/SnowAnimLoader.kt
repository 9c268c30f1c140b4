/*
 * Builder-style loader that puts an SVGA effect into a container view. with creates a new builder
 * that holds the context. The load calls choose a network URL or an assets file and can add a
 * replacement image URL and its key. The suspending into call stores the container and runs the
 * chosen load. Each load creates a full-size single-loop SVGA view, passes it with the source and
 * replacement settings to the effect utility, and then adds it to the container. When playback
 * finishes, the view removes itself.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.view.ViewGroup
import com.qualanex.gardanix.base.utils.SVGAEffectAnimUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

object SnowAnimLoader {
    fun with(context: Context): RequestBuilder {
        return RequestBuilder().with(context)
    }

    class RequestBuilder {
        // 1: 从网络加载, 2: 从assets加载, -1: 未设置
        private var loadMode = -1
        private var context: Context? = null
        private var assetsName: String? = null
        private var svgaUrl: String? = null
        private var sourceReplaceUrl: String? = null
        private var replaceImageKey: String? = null
        private var container: ViewGroup? = null


        /**
         * Returns null, so nothing is loaded or added, when the context or container is unset; the
         * view clears its frames after it stops or is detached.
         */
        private fun createSVGAViewWithListener() = context?.let { context ->
            container?.let {
                SVGAImageView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    loops = 1
                    isClearsAfterStop = true
                    isClearsAfterDetached = true
                    fillMode = SVGAImageView.FillMode.Backward
                    setCallback(object : SVGACallback {
                        override fun onPause() {

                        }

                        override fun onFinished() {
                            // Removes the view only if it is still a child of the builder's
                            // container at finish time, then drops the callback so it stops
                            // holding the builder.
                            if (this@RequestBuilder.container?.let { it.indexOfChild(this@apply) != -1 } == true) {
                                this@RequestBuilder.container?.removeView(this@apply)
                                setCallback(null)
                            }
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }

                    })
                }
            }
        }

        private fun addIntoContainer(view: SVGAImageView?) {
            container?.addView(view)
        }

        /**
         * 添加SVGA特效到容器view,从SVGA网络地址中加载
         */
        private suspend fun loadFromNet() {
            createSVGAViewWithListener()?.run {
                SVGAEffectAnimUtil.loadSVGAUrlFromNetAndReplaceSource(
                    this, svgaUrl, sourceReplaceUrl, replaceImageKey
                )
                // Added only after the suspending load call returns, so the container never holds
                // a view before its source was handed over.
                addIntoContainer(this)
            }
        }

        /**
         * 添加SVGA特效到容器view,从SVGA的assets文件名称中加载
         */
        private suspend fun loadFromAssets() {
            createSVGAViewWithListener()?.run {
                SVGAEffectAnimUtil.loadSVGAFromAssetsAndReplaceSource(
                    this, assetsName, sourceReplaceUrl, replaceImageKey
                )
                addIntoContainer(this)
            }
        }

        /**
         * 设置上下文
         */
        fun with(context: Context): RequestBuilder {
            this.context = context
            return this
        }

        /**
         * 设置要加载的是assets里面的SVGA播放文件
         */
        fun loadAssetsName(svgaAssetsName: String): RequestBuilder {
            assetsName = svgaAssetsName
            // The last mode call wins: calling loadSVGAUrl after this switches to the network, and
            // the assets name stays stored but unused.
            loadMode = 2
            return this
        }

        /**
         * 设置SVGA的需要替换的资源Url
         */
        fun loadSVGAReplaceSourceUrl(sourceReplaceUrl: String): RequestBuilder {
            this.sourceReplaceUrl = sourceReplaceUrl
            return this
        }

        /**
         * 设置要加载的是网络SVGA播放文件路径
         */
        fun loadSVGAUrl(svgaUrl: String): RequestBuilder {
            this.svgaUrl = svgaUrl
            loadMode = 1
            return this
        }

        /**
         * 设置网络下载或Assets中的SVGA的需要替换的资源key
         */
        fun setReplaceImageKey(replaceImageKey: String): RequestBuilder {
            this.replaceImageKey = replaceImageKey
            return this
        }

        /**
         * With no load call the mode stays -1 and nothing happens; a null container also adds
         * nothing, because view creation needs it.
         */
        suspend fun into(container: ViewGroup?): RequestBuilder {
            this.container = container
            if (loadMode == 1) {
                loadFromNet()
            } else if (loadMode == 2) {
                loadFromAssets()
            }
            return this
        }
    }
}
