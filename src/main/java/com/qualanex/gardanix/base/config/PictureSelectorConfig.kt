/*
 * Opens the PictureSelector image gallery from an Activity with shared settings. Each public entry
 * point passes a fixed set of single-pick arguments to initSelectPictureBaseConfig. That method
 * layers count, camera, crop, aspect-ratio and GIF options on the common gallery, compression and
 * crop setup from initPictureSelectorBaseConfig. The entry point then starts the picker with
 * forResult under PictureConfig.CHOOSE_REQUEST.
 */
package com.qualanex.gardanix.base.config

import android.app.Activity
import com.qualanex.gardanix.commonutils.StorageUtils
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * Keeps no state, and each call builds a fresh PictureSelectionModel from the given activity.
 */
object PictureSelectorConfig {

    /**
     * PictureSelector基本样式配置
     * @param selectionMode 单选或多选模式
     */
    private fun initPictureSelectorBaseConfig(
        activity: Activity,
        selectionMode: Int
    ): PictureSelectionModel {
        // Selection mode is clamped: only PictureConfig.MULTIPLE or SINGLE pass through, and any
        // other value, such as 0 or -1, becomes SINGLE. Compressed copies are written to
        // StorageUtils.getPictureCacheDir().
        return PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())//主页面需要开启的资源类型
            .loadImageEngine(
                GlideEngineForPictureSelector.createGlideEngine()
            )//图片加载方式
            .theme(R.style.picture_default_style)//主题
            .minSelectNum(1)//最小选择数量
            .imageSpanCount(4)//每行显示数量
            .selectionMode(
                if (selectionMode == PictureConfig.MULTIPLE || selectionMode == PictureConfig.SINGLE)
                    selectionMode else PictureConfig.SINGLE
            )//选择模式，默认单选
            .isSingleDirectReturn(false)//单选模式下是否直接返回
            .previewImage(true)//是否预览图片
            .previewVideo(false)//是否预览视频
            .enablePreviewAudio(false)//是否预览音频
            .isZoomAnim(true)//开启缩放动画
            .isCompress(true)//是否使用压缩图片
            .compressQuality(80)//压缩图片清晰度,0~100
            .synOrAsy(true)//同步还是异步压缩
            .compressSavePath(StorageUtils.getPictureCacheDir())//压缩图片保存地址
            .freeStyleCropEnabled(false)//裁剪框是否可自由拖拽
            .isOpenClickSound(false)//是否开启点击声音
            .cutOutQuality(100)//裁剪输出质量
            .minimumCompressSize(100)//小于100K的图片不压缩
            .rotateEnabled(false)//裁剪是否可旋转
    }

    /**
     * PictureSelector 常用组件配置（单选模式）
     * @param maxSelectNum 最大选择数量
     * @param isCamera 是否打开相机
     * @param isEnableCrop 是否裁剪
     * @param aspectRatioX 几比几裁剪框比例图片
     * @param aspectRatioY 几比几裁剪框比例图片
     * @param hideBottomControls 是否不显示底部行为（原图、确定等按钮）
     * @param isCropCircle 是否圆形裁剪
     * @param displayRectCropBorder 是否显示裁剪矩形的边框
     * @param displayCircleCropBorder 是否显示裁剪框网格线
     * @param isShowGif 是否显示Gif动图
     */
    private fun initSelectPictureBaseConfig(
        activity: Activity,
        maxSelectNum: Int,
        isCamera: Boolean,
        isEnableCrop: Boolean,
        aspectRatioX: Int,
        aspectRatioY: Int,
        hideBottomControls: Boolean,
        isCropCircle: Boolean,
        displayRectCropBorder: Boolean,
        isShowGif: Boolean,
        displayCircleCropBorder:Boolean
    ): PictureSelectionModel {
        // Always builds on single-select mode. isShowGif and displayCircleCropBorder come last, in
        // the reverse of the order documented above, so callers name them to keep the two booleans
        // apart. displayCircleCropBorder feeds showCropGrid, which controls the grid lines.
        return initPictureSelectorBaseConfig(activity, PictureConfig.SINGLE)
            .maxSelectNum(maxSelectNum)  //最大选择数量
            .isCamera(isCamera)//是否显示照相按钮
            .isEnableCrop(isEnableCrop)//单选情况下是否开启裁剪功能
            .withAspectRatio(aspectRatioX, aspectRatioY)//裁剪比例
            .hideBottomControls(hideBottomControls)//在裁剪界面是否显示底部行为（原图、确定等按钮）
            .circleDimmedLayer(isCropCircle)//裁剪是否为圆形裁剪
            .showCropFrame(displayRectCropBorder)//矩形裁剪框边框显示和隐藏
            .showCropGrid(displayCircleCropBorder)//裁剪框网格线显示和隐藏
            .isGif(isShowGif)//是否显示Gif动图
    }

    /**
     * PictureSelector 单张图片，显示拍照按钮，不裁剪
     */
    fun initSinglePictureWithCameraConfig(
        activity: Activity
    ) {
        // Read positionally, the arguments give one image, a camera button, no crop, a 1:1 ratio,
        // bottom controls shown, a rectangular crop and no frame border.
        initSelectPictureBaseConfig(
            activity,
            1,
            true,
            false,
            1,
            1,
            false,
            false,
            false,
            isShowGif = false,
            displayCircleCropBorder = false
        ).forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * PictureSelector 单张图片，显示Gif动图，不裁剪
     * @param maxFileSize 图片最大size（M为单位，默认30）
     */
    fun initSinglePictureWithGifShow(
        activity: Activity,
        maxFileSize: Float = 30F
    ) {
        // Differs from the camera variant by hiding the camera button and listing GIFs.
        // queryMaxFileSize caps the files queried at 30 by default, in the documented MB unit.
        // apply returns the model unchanged, so forResult runs on it as in the other entry points.
        initSelectPictureBaseConfig(
            activity,
            1,
            false,
            false,
            1,
            1,
            false,
            false,
            false,
            isShowGif = true,
            displayCircleCropBorder = false
        ).queryMaxFileSize(maxFileSize).apply { forResult(PictureConfig.CHOOSE_REQUEST) }
    }
    /**
    * PictureSelector 单张图片 包含矩形裁剪
    * */
    fun initSinglePictureWithRectCropAndCameraConfig(
        activity: Activity
    ) {
        // Turns crop on with a 1:1 frame, hides the bottom controls and shows the rectangular
        // frame border, while the camera button stays off and the grid stays hidden.
        initSelectPictureBaseConfig(
            activity,
            1,
            false,
            true,
            1,
            1,
            true,
            false,
            true,
            isShowGif = false,
            displayCircleCropBorder = false
        ).forResult(PictureConfig.CHOOSE_REQUEST)
    }

}
