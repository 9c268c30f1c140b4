/*
 * Loads a tag image from a URL off the main thread, then adds it as a TagImageSpan to a TextView's
 * current text on the main thread. The single download is placed in a list, merged with errors
 * delayed, and its results are collected until completion before the span is applied. The view's
 * tag is set to the tag object before loading and checked again on completion. If the view was
 * reused for another call in the meantime, the result is dropped.
 */
package com.qualanex.gardanix.base.customview;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualanex.gardanix.base.manager.BLCTApplicationLike;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 标签span工具类
 */

public class TagSpanUtils {
    /**
     * 将标签图片加入到某个TextView中
     *
     * @param tag      - 标签的简略文字描述
     */
    public static void displayTagSpanIntoTextView(String tag, String tagUrl, String text, final TextView textView, final int start, final int end) {
        // Uses scale 1 and no line break before the tag.
        displayTagSpanIntoTextView(tag, tagUrl, text, textView, start, end, 1, false);
    }

    /**
     * 将标签图片加入到某个TextView中
     *
     * @param tag         - 标签的简略文字描述
     * @param tagUrl      - 标签图片url
     * @param start       - 标签插入到的位置
     * @param end         - 标签插入到的位置
     * @param textView    - 被插入内容的textView
     * @param scale       - 缩放比例
     * @param lineFeeding - 在标签前加入换行
     */
    public static void displayTagSpanIntoTextView(String tag, String tagUrl, String text, final TextView textView, final int start, final int end,
                                                  final float scale,
                                                  final boolean lineFeeding) {
        // If any of these arguments is null, the method returns without touching the view.
        if (tag == null || text == null || tagUrl == null || textView == null) {
            return;
        }
        /** 下载任务列表 */
        final List<Observable<DownloadResult>> downloadList = new ArrayList<>();
        /** 下载图片 */
        final DownloadRequest request = new DownloadRequest(tagUrl);
        // These positions travel with the request and result, but the span is placed using the
        // method's start and end arguments.
        request.tag = tag;
        request.start = 0;
        request.end = 0;
        // A zero or negative scale is replaced by 1 for the span.
        request.scale = scale > 0 ? scale : 1;
        Observable<DownloadResult> searchDr = createDownaloadTask(request);
        downloadList.add(searchDr);

        // Records which call the view belongs to, so onComplete can tell whether this result is
        // still wanted.
        textView.setTag(tag);
        /** 合并并且消费下载任务 */
        Observable.mergeDelayError(downloadList)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadResult>() {
                    Disposable disposable;
                    // onNext collects results here, and onComplete reads them.
                    List<DownloadResult> results = new ArrayList<>();

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DownloadResult downloadResult) {
                        results.add(downloadResult);
                    }

                    // A failed load reaches only this empty handler, because onComplete is not
                    // called after an error, so the text stays as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // This compares object identity with the tag set by this call, so a later
                        // call that set a different String object wins.
                        if (textView.getTag() != request.tag) return;
                        if (textView != null) {
                            /** 初始化原文字串及span的start、end位置 */
                            int startPositionText = start;
                            int endPositionText = end;
                            // Copies the current text together with its existing spans, so earlier
                            // tags are kept when the new one is added.
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(new SpannableString(textView.getText()));
                            /** 将所有的标签Span图片加入到字符串当中，并显示出来 */
                            if (lineFeeding) {
                                spannableString.append("\n");
                                int posi = spannableString.length();

                                spannableString.append(" ");
                                spannableString.append(" ");

                                startPositionText = posi;
                                endPositionText = posi + 1;
                            }
                            DownloadResult downloadResult;
                            // Takes the first result, because exactly one download task was
                            // queued.
                            downloadResult = results.get(0);

                            // These bounds are the intrinsic size times the scale.
                            // TagImageSpan.getSize later resizes the same bounds to fit the line's
                            // font metrics.
                            downloadResult.drawable.setBounds(0, 0, (int) (downloadResult.drawable.getIntrinsicWidth() * scale), (int) (downloadResult.drawable.getIntrinsicHeight() * scale));
                            /** 封装自定的图片标签并加入到字符串中 */
                            TagImageSpan span = new TagImageSpan(textView.getResources(), downloadResult.drawable, text, downloadResult.scale);
                            // The start must be below the length and the exclusive end may equal
                            // it. For a 2-character text, spans 0..1 and 1..2 are both applied.
                            if (startPositionText < spannableString.length() && endPositionText <= spannableString.length()) {
                                // Because the start is inclusive, text inserted at the start
                                // position becomes part of the span.
                                spannableString.setSpan(span, startPositionText, endPositionText, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            // Setting the text as SPANNABLE keeps the spans attached to the text
                            // the view displays.
                            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                        }
                    }
                });

    }

    /**
     * 创建下载任务
     */
    private static Observable<DownloadResult> createDownaloadTask(final DownloadRequest request) {
        // observeOn moves the flatMap to a new thread, where Glide's submit().get() blocks until
        // the image loads. If the load fails, the exception reaches onError.
        return Observable.just(request).observeOn(Schedulers.newThread())
                .flatMap(new Function<DownloadRequest, ObservableSource<DownloadResult>>() {
                    @Override
                    public ObservableSource<DownloadResult> apply(DownloadRequest search) throws Exception {
                        DownloadResult dr = new DownloadResult();
                        dr.start = search.start;
                        dr.end = search.end;
                        dr.url = search.url;
                        dr.tag = search.tag;
                        dr.scale = search.scale;
                        // A request built from a Drawable skips the network load and reuses that
                        // drawable.
                        if (search.drawable != null) {
                            dr.drawable = search.drawable;
                        } else {
                            dr.drawable = Glide.with(BLCTApplicationLike.appContext).asDrawable().load(search.url).submit().get();
                        }
                        return Observable.just(dr);
                    }
                });
    }

    /**
     * Holds the input for one load: either a URL or a ready drawable, plus the tag, positions and
     * scale.
     */
    private static class DownloadRequest {

        private String url;
        private Drawable drawable;
        private int start;
        private int end;
        private String tag;
        private float scale;

        public DownloadRequest(String url) {
            this.url = url;
        }

        public DownloadRequest(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /**
     * Carries the request's fields through the stream, together with the drawable that was loaded
     * or supplied.
     */
    private static class DownloadResult {
        private String url;
        private Drawable drawable;
        private int start;
        private int end;
        private String tag;
        private float scale;
    }
}
