/*
 * Sets up the app's shared services at startup and routes messages that arrive over the
 * instant-messaging connection. A lazily created singleton owns one background HandlerThread.
 * initGlobalConfig does request headers, the context holder, caches, the HTTP client and the
 * config fetch on the caller's thread, then posts image-loader setup to that background thread.
 * lateInitSDK and lateInitSDKWithPhoneStatePermission post more SDK setup to the same queue, and
 * the latter ends by calling release, which stops the thread and drops the singleton.
 * initIMService connects with this object as listener, and onMessage unpacks each package by
 * business type and forwards it through EventBus or a service intent.
 */
package com.qualanex.gardanix.base.manager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.security.realidentity.RPVerify;
import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.base.im.biz.NotificationMsgHandler;
import com.qualanex.gardanix.base.im.biz.PrivateChatManager;
import com.qualanex.gardanix.base.utils.AppUtils;
import com.qualanex.gardanix.commonutils.AppContextHolder;
import com.qualanex.gardanix.commonutils.StorageUtils;
import com.qualanex.gardanix.im.view.PrivateChatActivity;
import com.qualanex.gardanix.live.service.UserRelatedMsgService;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.meituan.android.walle.WalleChannelReader;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import io.grpc.Metadata;
import io.grpc.Status;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import unnamed.ApiUrls;
import unnamed.AppStatusManager;
import unnamed.AnalyticsTracker;
import unnamed.CacheManager;
import unnamed.ChannelHeaderInterceptor;
import unnamed.TokenCookieInterceptor;
import unnamed.DeviceRequestInfo;
import unnamed.EventBus;
import unnamed.EventMessage;
import unnamed.HttpClientConfig;
import unnamed.ImFacade;
import unnamed.NetworkClient;
import unnamed.ResponseInterceptor;

/**
 * Implements the connection listener, so every IM channel event and incoming package passed to
 * ImFacade.connect lands in the callbacks below.
 */
public class AppInitManager implements ImFacade.ConnectionListener {

    /**
     * Built on the first getInstance call and set back to null by release, so the next getInstance
     * creates a new manager with a new background thread.
     */
    private static AppInitManager instance;

    /**
     * One thread means posted setup tasks run one at a time, in the order they were posted.
     */
    private HandlerThread backendThread = new HandlerThread("backend_initialize");
    private Handler backendHandler;

    /**
     * The thread must be started before getLooper is asked for, otherwise there is no looper to
     * build the handler on.
     */
    private AppInitManager() {
        backendThread.start();
        backendHandler = new Handler(backendThread.getLooper());
        new Handler(Looper.getMainLooper());
    }

    public static AppInitManager getInstance() {
        if (instance == null) {
            instance = new AppInitManager();
        }

        return instance;
    }

    /**
     * Filled eagerly by initGlobalConfig or lazily on the first getNetworkStatus call, whichever
     * comes first.
     */
    private ConnectivityManager mCm;

    /**
     * Only cellular and Wi-Fi get their own codes; for example an Ethernet connection reaches the
     * last branch and returns -1, the same as having no network.
     */
    private int getNetworkStatus(final Context ctx) {
        if (mCm == null) {
            mCm = (ConnectivityManager) ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo info = mCm.getActiveNetworkInfo();
        if (info == null) {
            return -1; //无网络
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 0;//是手机网络 ，包含 wap和cmnet
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;// 是wifi 网络
        } else {
            return -1; //其他网络
        }
    }

    /**
     * Reads the first line of the kernel's cmdline file for the process; any failure is printed
     * and gives null, and the reader is closed in every case.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline ends in NUL bytes rather than a newline, and trim drops them because
                // they sort below a space, so "pkg\0" becomes "pkg".
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initAppRequestHeaderInfo(){
        DeviceRequestInfo.INSTANCE.initHeaderInfo();
    }

    /**
     * Bugly is initialised with the Walle channel, and crashes matching the given class prefix are
     * filtered out.
     */
    private void initBuglyConfig(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads happen only from the main process or when the name could not be read; a process
        // named like "pkg:push" does not match the package name and is left out.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy);
        Bugly.setAppChannel(context, WalleChannelReader.getChannel(context));
        CrashReport.setCrashFilter("com.google.ads.conversiontracking");
    }

    /**
     * The context holder is set early so that later steps reading it find a context; image loading
     * is posted so the caller does not wait on it.
     */
    public void initGlobalConfig(final Context context) {
        initAppRequestHeaderInfo();

        AppContextHolder.getInstance().setApplicationContext(context);

        mCm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Reads BLCTApplicationLike.appContext rather than the passed context, so that field must
        // already be set when this runs.
        CacheManager.init(BLCTApplicationLike.appContext);
        // The cast requires that the application context is an android.app.Application.
        AppStatusManager.getInstance().watch((android.app.Application) context.getApplicationContext());

        initHttpClient(context);

        AppUtils.fetchConfig(null);

        backendHandler.post(new Runnable() {
            @Override
            public void run() {
                initImageLoader();
            }
        });
    }

    /**
     * Builds the shared network client: a trailing slash is appended to the base URL, every
     * request carries the Walle channel via the header interceptor, and cookies are turned off.
     */
    public void initHttpClient(Context context) {
        HttpClientConfig myFirstConfig = new HttpClientConfig()
                .appContext(context.getApplicationContext())
                .baseUrl(ApiUrls.getBaseUrl() + "/")//必须以/结尾
                .requestInterceptor(new ChannelHeaderInterceptor(WalleChannelReader.getChannel(context)))
                .responseInterceptor(new ResponseInterceptor())
                .cookieInterceptor(new TokenCookieInterceptor())
                .setEnableCookie(false)
                .setEnalbleKotlin(true)
                .setDebugEnable(false);

        NetworkClient.getInstance().init(myFirstConfig);
    }

    /**
     * Init and the auth header are set before connect, so the first connection already carries the
     * header; results come back through the listener methods of this class.
     */
    public void initIMService(String authHead) {
        ImFacade.init(ApiUrls.getIMUrl());
        ImFacade.setAuthHeader(authHead);
        ImFacade.connect(this);
    }

    /**
     * Runs on the background thread when started by initGlobalConfig; both configurations use LIFO
     * task order, five threads and a single in-memory size per image.
     */
    public void initImageLoader() {
        ImageLoaderConfiguration config;
        // With a picture directory, cached images go there without a size limit, named by hash
        // code.
        if (!TextUtils.isEmpty(StorageUtils.pictureDir)) {
            File picturePath = new File(StorageUtils.pictureDir);
            config = new ImageLoaderConfiguration.Builder(BLCTApplicationLike.appContext)
                    .denyCacheImageMultipleSizesInMemory()
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .diskCache(new UnlimitedDiskCache(picturePath, null, new HashCodeFileNameGenerator()))
                    .threadPoolSize(5)
                    .build();
        } else {
            // Without one, the default disk cache is used, capped at 100 files.
            config = new ImageLoaderConfiguration.Builder(BLCTApplicationLike.appContext)
                    .denyCacheImageMultipleSizesInMemory()
                    .diskCacheFileCount(100)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .threadPoolSize(5)
                    .build();
        }

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    /**
     * The context argument is not used; only the IM connection is started.
     */
    public void initUserConfig(Context context, String authHead) {
        initIMService(authHead);
    }

    /**
     * Queued behind any earlier background tasks, so it runs after image-loader setup when
     * initGlobalConfig was called first.
     */
    public void lateInitSDK(final Context context) {
        backendHandler.post(new Runnable() {
            @Override
            public void run() {
                initBuglyConfig(context);

                RPVerify.init(context);
            }
        });
    }

    /**
     * release runs as the last step, so tasks already queued ahead of this one have run; after it
     * the background thread no longer accepts work.
     */
    public void lateInitSDKWithPhoneStatePermission(final Context context) {
        backendHandler.post(new Runnable() {
            @Override
            public void run() {
                AnalyticsTracker.INSTANCE.initTrackingEngine(context);
                release();
            }
        });
    }

    /**
     * Asks UserRelatedMsgService to log out by sending action flag 10 with an "appData" marker
     * extra.
     */
    public void logOutApp() {
        Intent serviceIntent = new Intent(AppContextHolder.getInstance().getContext(), UserRelatedMsgService.class);

        serviceIntent.putExtra("appData", "appData");
        serviceIntent.putExtra("appActionFlag", 10);
        AppContextHolder.getInstance().getContext().startService(serviceIntent);
    }

    /**
     * Posts code 1008 on the common event channel.
     */
    @Override
    public void onChannelCallAuth() {
        EventBus.post(new EventMessage<>("base_common_event_msg", 1008, null));
    }

    /**
     * Posts code 1009 on the common event channel; the status and metadata are not passed on.
     */
    @Override
    public void onChannelCallOnClose(Status status, Metadata metadata) {
        EventBus.post(new EventMessage<>("base_common_event_msg", 1009, null));
    }

    @Override
    public void onChannelClose() {
    }

    /**
     * A failed authentication on the IM channel starts the same logout service request as
     * logOutApp.
     */
    @Override
    public void onChannelAuthFailed() {
        logOutApp();
    }

    /**
     * A package whose payload fails to unpack is printed and dropped; unknown business types are
     * ignored.
     */
    @Override
    public void onMessage(ConnectorOuterClass.IMPackage immessage) {
        // Dispatch by business type: 2 chat, 3 live room, 4 user related, 5 notification
        switch (immessage.getBusinessTypeValue()) {
            // PrivateChatManager processes the session first, then the message is posted keyed by
            // PrivateChatActivity's simple name.
            case ConnectorOuterClass.BusinessType.CHAT_BUSINESS_TYPE_VALUE: {
                try {
                    ConnectorOuterClass.ChatMsg message = immessage.getMsg().unpack(ConnectorOuterClass.ChatMsg.class);
                    PrivateChatManager.getInstance().pretreatIMSessionWithChatMsg(message);

                    EventBus.post(new EventMessage<>(PrivateChatActivity.class.getSimpleName(), immessage.getBusinessTypeValue(), message));
                } catch (InvalidProtocolBufferException exception) {
                    exception.printStackTrace();
                }
            }
            break;
            // Posted straight to listeners keyed by LiveRoomActivity's simple name, with no
            // processing first.
            case ConnectorOuterClass.BusinessType.LIVE_BUSINESS_TYPE_VALUE: {
                try {
                    EventBus.post(new EventMessage<>(LiveRoomActivity.class.getSimpleName(), immessage.getBusinessTypeValue(), immessage.getMsg().unpack(ConnectorOuterClass.LiveMsg.class)));
                } catch (InvalidProtocolBufferException exception) {
                    exception.printStackTrace();
                }
            }
            break;
            // NotificationMsgHandler processes the message, then it is posted on the common
            // channel with the business type as code.
            case ConnectorOuterClass.BusinessType.NOTIFICATION_BUSINESS_TYPE_VALUE: {
                try {
                    ConnectorOuterClass.NotificationMsg message = immessage.getMsg().unpack(ConnectorOuterClass.NotificationMsg.class);
                    NotificationMsgHandler.INSTANCE.pretreatNotificationMsg(message);

                    EventBus.post(new EventMessage<>("base_common_event_msg", immessage.getBusinessTypeValue(), message));
                } catch (InvalidProtocolBufferException exception) {
                    exception.printStackTrace();
                }
            }
            break;
            // This type goes to UserRelatedMsgService in an intent extra instead of through
            // EventBus.
            case 4: {
                try {
                    ConnectorOuterClass.UserRelatedMsg message = immessage.getMsg().unpack(ConnectorOuterClass.UserRelatedMsg.class);

                    Intent serviceIntent = new Intent(AppContextHolder.getInstance().getContext(), UserRelatedMsgService.class);
                    serviceIntent.putExtra("imData", message);
                    AppContextHolder.getInstance().getContext().startService(serviceIntent);
                } catch (InvalidProtocolBufferException exception) {
                    exception.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * On API 18 and later quitSafely lets messages already due finish, while older versions use
     * quit, which discards pending ones; both fields are cleared afterwards.
     */
    public void release() {
        if (backendHandler != null) {
            if (Build.VERSION.SDK_INT >= 18) {
                backendHandler.getLooper().quitSafely();
            } else {
                backendHandler.getLooper().quit();
            }
            backendHandler = null;
        }

        instance = null;
    }
}
