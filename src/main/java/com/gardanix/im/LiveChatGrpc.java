/*
 * Provides the client and server bindings for a gRPC service named LiveChat with three unary
 * methods, SyncMsg, SendTextMsg and SendMicAnimation, each with its own request and response
 * message. Each method descriptor is created once on first use and reused by all stubs, by
 * bindService and by the service descriptor, so client and server see the same full names and
 * marshallers. Clients pick a stub style over a Channel: async with a response observer, blocking
 * with a direct return, or future with a ListenableFuture. Servers subclass LiveChatImplBase,
 * override the methods they serve and register the definition from bindService, whose
 * MethodHandlers maps each method id to the matching override.
 */
package com.gardanix.im;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import io.grpc.protobuf.ProtoUtils;

/**
 * <pre>
 * 直播间聊天
 * </pre>
 */
public final class LiveChatGrpc {

  /**
   * The private constructor keeps this holder of static members from being instantiated.
   */
  private LiveChatGrpc() {}

  /**
   * getServiceDescriptor builds the service descriptor under this name; it must match the service
   * prefix in every full method name built below.
   */
  public static final String SERVICE_NAME = "com.gardanix.im.LiveChat";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<LiveChatOuterClass.LiveSyncMsgRequest,
      LiveChatOuterClass.LiveSyncMsgResponse> getSyncMsgMethod;

  /**
   * Returns the shared SyncMsg descriptor with double-checked locking. The volatile field is
   * copied into a local, and the class lock is taken only while it is still null, then the field
   * is checked again so that only one descriptor is published.
   */
  public static MethodDescriptor<LiveChatOuterClass.LiveSyncMsgRequest,
      LiveChatOuterClass.LiveSyncMsgResponse> getSyncMsgMethod() {
    MethodDescriptor<LiveChatOuterClass.LiveSyncMsgRequest, LiveChatOuterClass.LiveSyncMsgResponse> getSyncMsgMethod;
    if ((getSyncMsgMethod = LiveChatGrpc.getSyncMsgMethod) == null) {
      synchronized (LiveChatGrpc.class) {
        if ((getSyncMsgMethod = LiveChatGrpc.getSyncMsgMethod) == null) {
          // The full name becomes "com.gardanix.im.LiveChat/SyncMsg". The server must register
          // exactly this string, or calls fail as unknown methods.
          LiveChatGrpc.getSyncMsgMethod = getSyncMsgMethod =
              MethodDescriptor.<LiveChatOuterClass.LiveSyncMsgRequest, LiveChatOuterClass.LiveSyncMsgResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.gardanix.im.LiveChat", "SyncMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  LiveChatOuterClass.LiveSyncMsgRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  LiveChatOuterClass.LiveSyncMsgResponse.getDefaultInstance()))
              .setSchemaDescriptor(new LiveChatMethodDescriptorSupplier("SyncMsg"))
              .build();
        }
      }
    }
    // Returning the local copy avoids a second volatile read.
    return getSyncMsgMethod;
  }

  private static volatile MethodDescriptor<LiveChatOuterClass.LiveTextMsgRequest,
      LiveChatOuterClass.LiveTextMsgResponse> getSendTextMsgMethod;

  /**
   * Built the same way as getSyncMsgMethod; only the method name, message types and schema
   * supplier differ. The type is UNARY, so each call carries exactly one request and one response.
   */
  public static MethodDescriptor<LiveChatOuterClass.LiveTextMsgRequest,
      LiveChatOuterClass.LiveTextMsgResponse> getSendTextMsgMethod() {
    MethodDescriptor<LiveChatOuterClass.LiveTextMsgRequest, LiveChatOuterClass.LiveTextMsgResponse> getSendTextMsgMethod;
    if ((getSendTextMsgMethod = LiveChatGrpc.getSendTextMsgMethod) == null) {
      synchronized (LiveChatGrpc.class) {
        if ((getSendTextMsgMethod = LiveChatGrpc.getSendTextMsgMethod) == null) {
          LiveChatGrpc.getSendTextMsgMethod = getSendTextMsgMethod =
              MethodDescriptor.<LiveChatOuterClass.LiveTextMsgRequest, LiveChatOuterClass.LiveTextMsgResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.gardanix.im.LiveChat", "SendTextMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  LiveChatOuterClass.LiveTextMsgRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  LiveChatOuterClass.LiveTextMsgResponse.getDefaultInstance()))
              .setSchemaDescriptor(new LiveChatMethodDescriptorSupplier("SendTextMsg"))
              .build();
        }
      }
    }
    // Returns the local copy of the published descriptor.
    return getSendTextMsgMethod;
  }

  private static volatile MethodDescriptor<LiveChatOuterClass.LiveMicAnimationRequest,
      LiveChatOuterClass.LiveMicAnimationResponse> getSendMicAnimationMethod;

  /**
   * Follows the same lazy, locked creation as the other two descriptors, with the full name
   * com.gardanix.im.LiveChat/SendMicAnimation.
   */
  public static MethodDescriptor<LiveChatOuterClass.LiveMicAnimationRequest,
      LiveChatOuterClass.LiveMicAnimationResponse> getSendMicAnimationMethod() {
    MethodDescriptor<LiveChatOuterClass.LiveMicAnimationRequest, LiveChatOuterClass.LiveMicAnimationResponse> getSendMicAnimationMethod;
    if ((getSendMicAnimationMethod = LiveChatGrpc.getSendMicAnimationMethod) == null) {
      synchronized (LiveChatGrpc.class) {
        if ((getSendMicAnimationMethod = LiveChatGrpc.getSendMicAnimationMethod) == null) {
          LiveChatGrpc.getSendMicAnimationMethod = getSendMicAnimationMethod =
              MethodDescriptor.<LiveChatOuterClass.LiveMicAnimationRequest, LiveChatOuterClass.LiveMicAnimationResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.gardanix.im.LiveChat", "SendMicAnimation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  LiveChatOuterClass.LiveMicAnimationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  LiveChatOuterClass.LiveMicAnimationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new LiveChatMethodDescriptorSupplier("SendMicAnimation"))
              .build();
        }
      }
    }
    // Returns the local copy of the published descriptor.
    return getSendMicAnimationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LiveChatStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the stub base create LiveChatStub despite its private
    // constructor; the stub starts with default call options.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<LiveChatStub>() {
          @Override
          public LiveChatStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new LiveChatStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LiveChatBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub offers all three methods, because each is unary and can return its single
    // response directly.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<LiveChatBlockingStub>() {
          @Override
          public LiveChatBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new LiveChatBlockingStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LiveChatFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub offers all three methods, each returning a ListenableFuture for the one
    // response.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<LiveChatFutureStub>() {
          @Override
          public LiveChatFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new LiveChatFutureStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * <pre>
   * 直播间聊天
   * </pre>
   */
  public static abstract class LiveChatImplBase {

    /**
     * <pre>
     * 拉取消息
     * </pre>
     */
    public void syncMsg(LiveChatOuterClass.LiveSyncMsgRequest request,
        StreamObserver<LiveChatOuterClass.LiveSyncMsgResponse> responseObserver) {
      // Subclasses override each of these to serve the method. The base version passes the call to
      // ServerCalls.asyncUnimplementedUnaryCall with that method's descriptor.
      ServerCalls.asyncUnimplementedUnaryCall(getSyncMsgMethod(), responseObserver);
    }

    /**
     * <pre>
     * 发送文本消息
     * </pre>
     */
    public void sendTextMsg(LiveChatOuterClass.LiveTextMsgRequest request,
        StreamObserver<LiveChatOuterClass.LiveTextMsgResponse> responseObserver) {
      // Without an override, a client calling SendTextMsg gets status UNIMPLEMENTED and no
      // response; the request is not read.
      ServerCalls.asyncUnimplementedUnaryCall(getSendTextMsgMethod(), responseObserver);
    }

    /**
     * <pre>
     * 发送上麦动画消息
     * </pre>
     */
    public void sendMicAnimation(LiveChatOuterClass.LiveMicAnimationRequest request,
        StreamObserver<LiveChatOuterClass.LiveMicAnimationResponse> responseObserver) {
      // Same unimplemented reply for SendMicAnimation until a subclass overrides this method.
      ServerCalls.asyncUnimplementedUnaryCall(getSendMicAnimationMethod(), responseObserver);
    }

    /**
     * All three methods are registered with asyncUnaryCall, so gRPC calls the single-request
     * invoke of MethodHandlers. Each handler's id must match the descriptor beside it, or requests
     * would be cast to the wrong message type. The builder rejects a definition whose added
     * methods differ from the descriptor's list.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSyncMsgMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LiveChatOuterClass.LiveSyncMsgRequest,
                LiveChatOuterClass.LiveSyncMsgResponse>(
                  this, METHODID_SYNC_MSG)))
          .addMethod(
            getSendTextMsgMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LiveChatOuterClass.LiveTextMsgRequest,
                LiveChatOuterClass.LiveTextMsgResponse>(
                  this, METHODID_SEND_TEXT_MSG)))
          .addMethod(
            getSendMicAnimationMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LiveChatOuterClass.LiveMicAnimationRequest,
                LiveChatOuterClass.LiveMicAnimationResponse>(
                  this, METHODID_SEND_MIC_ANIMATION)))
          .build();
    }
  }

  /**
   * <pre>
   * 直播间聊天
   * </pre>
   */
  public static final class LiveChatStub extends io.grpc.stub.AbstractAsyncStub<LiveChatStub> {
    /**
     * Private, so stubs come only from newStub or from build.
     */
    private LiveChatStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to create the copy returned by with-methods such as a deadline
     * change; the copy keeps this type with the new options.
     */
    @java.lang.Override
    protected LiveChatStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LiveChatStub(channel, callOptions);
    }

    /**
     * <pre>
     * 拉取消息
     * </pre>
     */
    public void syncMsg(LiveChatOuterClass.LiveSyncMsgRequest request,
        StreamObserver<LiveChatOuterClass.LiveSyncMsgResponse> responseObserver) {
      // Starts the call at once and returns without waiting. The one response reaches
      // responseObserver through onNext followed by onCompleted, or a failure reaches it through
      // onError.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSyncMsgMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 发送文本消息
     * </pre>
     */
    public void sendTextMsg(LiveChatOuterClass.LiveTextMsgRequest request,
        StreamObserver<LiveChatOuterClass.LiveTextMsgResponse> responseObserver) {
      // Same non-blocking pattern, with the SendTextMsg descriptor and this stub's current call
      // options.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendTextMsgMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 发送上麦动画消息
     * </pre>
     */
    public void sendMicAnimation(LiveChatOuterClass.LiveMicAnimationRequest request,
        StreamObserver<LiveChatOuterClass.LiveMicAnimationResponse> responseObserver) {
      // Same non-blocking pattern for SendMicAnimation; the result arrives only through
      // responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendMicAnimationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 直播间聊天
   * </pre>
   */
  public static final class LiveChatBlockingStub extends io.grpc.stub.AbstractBlockingStub<LiveChatBlockingStub> {
    private LiveChatBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Provides the copy for with-methods, keeping the blocking type.
     */
    @java.lang.Override
    protected LiveChatBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LiveChatBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 拉取消息
     * </pre>
     */
    public LiveChatOuterClass.LiveSyncMsgResponse syncMsg(LiveChatOuterClass.LiveSyncMsgRequest request) {
      // Blocks the calling thread until the server answers; a non-OK status is thrown as
      // StatusRuntimeException rather than returned.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSyncMsgMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 发送文本消息
     * </pre>
     */
    public LiveChatOuterClass.LiveTextMsgResponse sendTextMsg(LiveChatOuterClass.LiveTextMsgRequest request) {
      // Blocks like syncMsg, so a deadline set through the call options bounds the wait.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendTextMsgMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 发送上麦动画消息
     * </pre>
     */
    public LiveChatOuterClass.LiveMicAnimationResponse sendMicAnimation(LiveChatOuterClass.LiveMicAnimationRequest request) {
      // Blocks and returns the server's single response, or throws on a failed status.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendMicAnimationMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 直播间聊天
   * </pre>
   */
  public static final class LiveChatFutureStub extends io.grpc.stub.AbstractFutureStub<LiveChatFutureStub> {
    private LiveChatFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Provides the copy for with-methods, keeping the future type.
     */
    @java.lang.Override
    protected LiveChatFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new LiveChatFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 拉取消息
     * </pre>
     */
    public ListenableFuture<LiveChatOuterClass.LiveSyncMsgResponse> syncMsg(
        LiveChatOuterClass.LiveSyncMsgRequest request) {
      // Returns at once with a pending ListenableFuture. The call proceeds whether or not the
      // caller ever reads it.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSyncMsgMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 发送文本消息
     * </pre>
     */
    public ListenableFuture<LiveChatOuterClass.LiveTextMsgResponse> sendTextMsg(
        LiveChatOuterClass.LiveTextMsgRequest request) {
      // The future completes with the response or fails with the call's error status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendTextMsgMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 发送上麦动画消息
     * </pre>
     */
    public ListenableFuture<LiveChatOuterClass.LiveMicAnimationResponse> sendMicAnimation(
        LiveChatOuterClass.LiveMicAnimationRequest request) {
      // Same future-based call, using the SendMicAnimation descriptor.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendMicAnimationMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids for the three methods; each must be distinct within this class and paired with
   * the right descriptor in bindService and a case in MethodHandlers.
   */
  private static final int METHODID_SYNC_MSG = 0;
  private static final int METHODID_SEND_TEXT_MSG = 1;
  private static final int METHODID_SEND_MIC_ANIMATION = 2;

  /**
   * One handler type implements every call shape, but bindService registers only unary calls, so
   * only the single-request invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final LiveChatImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(LiveChatImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Casts the request and observer to the message types fixed by the id and calls the matching
      // override. An id without a case throws AssertionError.
      switch (methodId) {
        case METHODID_SYNC_MSG:
          serviceImpl.syncMsg((LiveChatOuterClass.LiveSyncMsgRequest) request,
              (StreamObserver<LiveChatOuterClass.LiveSyncMsgResponse>) responseObserver);
          break;
        case METHODID_SEND_TEXT_MSG:
          serviceImpl.sendTextMsg((LiveChatOuterClass.LiveTextMsgRequest) request,
              (StreamObserver<LiveChatOuterClass.LiveTextMsgResponse>) responseObserver);
          break;
        case METHODID_SEND_MIC_ANIMATION:
          serviceImpl.sendMicAnimation((LiveChatOuterClass.LiveMicAnimationRequest) request,
              (StreamObserver<LiveChatOuterClass.LiveMicAnimationResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // No streaming method exists on LiveChat, so every id reaches the default and throws;
      // bindService never routes a call here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves protobuf descriptors from LiveChatOuterClass's file descriptor, finding the service
   * by the short name LiveChat; if the proto names it differently, the lookup returns null.
   */
  private static abstract class LiveChatBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
      io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    LiveChatBaseDescriptorSupplier() {}

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return LiveChatOuterClass.getDescriptor();
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("LiveChat");
    }
  }

  /**
   * Attached to the service descriptor as its schema, and adds nothing beyond the base lookups.
   */
  private static final class LiveChatFileDescriptorSupplier
      extends LiveChatBaseDescriptorSupplier {
    LiveChatFileDescriptorSupplier() {}
  }

  /**
   * One instance per method, holding that method's short name for the lookup.
   */
  private static final class LiveChatMethodDescriptorSupplier
      extends LiveChatBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    LiveChatMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    /**
     * Searches the LiveChat service for the stored method name each time it is called.
     */
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published once under the class lock; because it is volatile, later
   * callers can read it without locking.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. The three getter calls inside take
   * the same class monitor again, which Java allows for the thread already holding it. Methods are
   * added in id order.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LiveChatGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new LiveChatFileDescriptorSupplier())
              .addMethod(getSyncMsgMethod())
              .addMethod(getSendTextMsgMethod())
              .addMethod(getSendMicAnimationMethod())
              .build();
        }
      }
    }
    return result;
  }
}
