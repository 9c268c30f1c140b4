/*
 * Describes the six unary RPCs of the com.gardanix.im.Chat service and connects them to client
 * stubs and a server base class. Each method descriptor is built on first use under a lock on
 * ChatGrpc.class and cached in a volatile static field. The async, blocking and future stubs and
 * the server's bindService all read descriptors through the same getters, so client and server
 * agree on method names and marshallers. On the server, bindService pairs each descriptor with a
 * MethodHandlers keyed by an integer id, which forwards each call to the matching overridable
 * method of ChatImplBase. getServiceDescriptor gathers all six descriptors with a schema supplier
 * that resolves the Chat service from the ChatOuterClass file descriptor.
 */
package com.gardanix.im;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ServerCalls;

import io.grpc.protobuf.ProtoUtils;

public final class ChatGrpc {

  /**
   * The class has no instances; every entry point is a static factory or descriptor getter, or a
   * nested type.
   */
  private ChatGrpc() {}

  /**
   * Prefixes every full method name through generateFullMethodName and names the
   * ServiceDescriptor, so it must match the package and service declared in the proto or calls
   * will not reach the server's handlers.
   */
  public static final String SERVICE_NAME = "com.gardanix.im.Chat";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest,
      com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse> getSendPrivateTextMsgMethod;

  /**
   * Returns the shared descriptor for SendPrivateTextMsg. Its full name comes out as
   * "com.gardanix.im.Chat/SendPrivateTextMsg". The UNARY type matches the single-request,
   * single-response calls made by every stub below.
   */
  public static io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest,
      com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse> getSendPrivateTextMsgMethod() {
    // Reads the volatile field into a local once, so the fast path costs one volatile read and the
    // value checked is the value returned.
    io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest, com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse> getSendPrivateTextMsgMethod;
    // Fast path: once the field is set, no lock is taken.
    if ((getSendPrivateTextMsgMethod = ChatGrpc.getSendPrivateTextMsgMethod) == null) {
      // Locks the class object, which all six getters and getServiceDescriptor share, so
      // concurrent first callers build only one descriptor.
      synchronized (ChatGrpc.class) {
        // Rechecks under the lock, because another thread may have built and published the
        // descriptor between the unlocked read and acquiring the monitor.
        if ((getSendPrivateTextMsgMethod = ChatGrpc.getSendPrivateTextMsgMethod) == null) {
          // The volatile write publishes a fully built descriptor to other threads, and the local
          // keeps it for the return. Each marshaller uses the message's default instance as the
          // prototype for parsing, and the schema supplier carries the proto method name for later
          // lookups.
          ChatGrpc.getSendPrivateTextMsgMethod = getSendPrivateTextMsgMethod =
              io.grpc.MethodDescriptor.<com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest, com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendPrivateTextMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ChatMethodDescriptorSupplier("SendPrivateTextMsg"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so a caller never sees null after the
    // build above.
    return getSendPrivateTextMsgMethod;
  }

  /**
   * Cache for the GetSessionList descriptor; null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.SessionListRequest,
      com.gardanix.im.ChatOuterClass.SessionListResponse> getGetSessionListMethod;

  /**
   * Same lazy scheme as above, giving "com.gardanix.im.Chat/GetSessionList". The literal method
   * name appears twice in the builder and both must agree with the proto.
   */
  public static io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.SessionListRequest,
      com.gardanix.im.ChatOuterClass.SessionListResponse> getGetSessionListMethod() {
    io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.SessionListRequest, com.gardanix.im.ChatOuterClass.SessionListResponse> getGetSessionListMethod;
    // Same double-checked locking as the text-message getter; because the monitor is shared, the
    // first build of any descriptor briefly blocks first use of the others.
    if ((getGetSessionListMethod = ChatGrpc.getGetSessionListMethod) == null) {
      synchronized (ChatGrpc.class) {
        if ((getGetSessionListMethod = ChatGrpc.getGetSessionListMethod) == null) {
          // The name passed to ChatMethodDescriptorSupplier must match the proto exactly, since it
          // is later resolved with findMethodByName, which yields null for an unknown name.
          ChatGrpc.getGetSessionListMethod = getGetSessionListMethod =
              io.grpc.MethodDescriptor.<com.gardanix.im.ChatOuterClass.SessionListRequest, com.gardanix.im.ChatOuterClass.SessionListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSessionList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.SessionListRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.SessionListResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ChatMethodDescriptorSupplier("GetSessionList"))
              .build();
        }
      }
    }
    return getGetSessionListMethod;
  }

  /**
   * Cache for the ClearSessionUnread descriptor; null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest,
      com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse> getClearSessionUnreadMethod;

  /**
   * Same lazy scheme, giving "com.gardanix.im.Chat/ClearSessionUnread".
   */
  public static io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest,
      com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse> getClearSessionUnreadMethod() {
    io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest, com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse> getClearSessionUnreadMethod;
    // After the first build this unlocked check is the only path taken, so later calls cost one
    // volatile read.
    if ((getClearSessionUnreadMethod = ChatGrpc.getClearSessionUnreadMethod) == null) {
      synchronized (ChatGrpc.class) {
        if ((getClearSessionUnreadMethod = ChatGrpc.getClearSessionUnreadMethod) == null) {
          ChatGrpc.getClearSessionUnreadMethod = getClearSessionUnreadMethod =
              io.grpc.MethodDescriptor.<com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest, com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ClearSessionUnread"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ChatMethodDescriptorSupplier("ClearSessionUnread"))
              .build();
        }
      }
    }
    // Every caller, including the stubs and bindService, receives this same instance.
    return getClearSessionUnreadMethod;
  }

  /**
   * Cache for the GetChatHistory descriptor; null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.ChatHistoryRequest,
      com.gardanix.im.ChatOuterClass.ChatHistoryResponse> getGetChatHistoryMethod;

  /**
   * Same lazy scheme, giving "com.gardanix.im.Chat/GetChatHistory".
   */
  public static io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.ChatHistoryRequest,
      com.gardanix.im.ChatOuterClass.ChatHistoryResponse> getGetChatHistoryMethod() {
    io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.ChatHistoryRequest, com.gardanix.im.ChatOuterClass.ChatHistoryResponse> getGetChatHistoryMethod;
    if ((getGetChatHistoryMethod = ChatGrpc.getGetChatHistoryMethod) == null) {
      synchronized (ChatGrpc.class) {
        if ((getGetChatHistoryMethod = ChatGrpc.getGetChatHistoryMethod) == null) {
          // Assigns the field only after build() returns, so other threads never see a partly
          // configured descriptor.
          ChatGrpc.getGetChatHistoryMethod = getGetChatHistoryMethod =
              io.grpc.MethodDescriptor.<com.gardanix.im.ChatOuterClass.ChatHistoryRequest, com.gardanix.im.ChatOuterClass.ChatHistoryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetChatHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.ChatHistoryRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.ChatHistoryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ChatMethodDescriptorSupplier("GetChatHistory"))
              .build();
        }
      }
    }
    return getGetChatHistoryMethod;
  }

  /**
   * Cache for the SendPrivateImageMsg descriptor; null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest,
      com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse> getSendPrivateImageMsgMethod;

  /**
   * Same lazy scheme, giving "com.gardanix.im.Chat/SendPrivateImageMsg".
   */
  public static io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest,
      com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse> getSendPrivateImageMsgMethod() {
    io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest, com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse> getSendPrivateImageMsgMethod;
    if ((getSendPrivateImageMsgMethod = ChatGrpc.getSendPrivateImageMsgMethod) == null) {
      synchronized (ChatGrpc.class) {
        if ((getSendPrivateImageMsgMethod = ChatGrpc.getSendPrivateImageMsgMethod) == null) {
          // The image request and response types get their own marshallers; they are never shared
          // with the text-message method.
          ChatGrpc.getSendPrivateImageMsgMethod = getSendPrivateImageMsgMethod =
              io.grpc.MethodDescriptor.<com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest, com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendPrivateImageMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ChatMethodDescriptorSupplier("SendPrivateImageMsg"))
              .build();
        }
      }
    }
    return getSendPrivateImageMsgMethod;
  }

  /**
   * Cache for the DeleteSession descriptor; null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.DeleteSessionRequest,
      com.gardanix.im.ChatOuterClass.DeleteSessionResponse> getDeleteSessionMethod;

  /**
   * Same lazy scheme, giving "com.gardanix.im.Chat/DeleteSession".
   */
  public static io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.DeleteSessionRequest,
      com.gardanix.im.ChatOuterClass.DeleteSessionResponse> getDeleteSessionMethod() {
    io.grpc.MethodDescriptor<com.gardanix.im.ChatOuterClass.DeleteSessionRequest, com.gardanix.im.ChatOuterClass.DeleteSessionResponse> getDeleteSessionMethod;
    if ((getDeleteSessionMethod = ChatGrpc.getDeleteSessionMethod) == null) {
      synchronized (ChatGrpc.class) {
        if ((getDeleteSessionMethod = ChatGrpc.getDeleteSessionMethod) == null) {
          // Last of the six descriptors; getServiceDescriptor adds it last as well, but the order
          // there carries no meaning for routing.
          ChatGrpc.getDeleteSessionMethod = getDeleteSessionMethod =
              io.grpc.MethodDescriptor.<com.gardanix.im.ChatOuterClass.DeleteSessionRequest, com.gardanix.im.ChatOuterClass.DeleteSessionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteSession"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.DeleteSessionRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  com.gardanix.im.ChatOuterClass.DeleteSessionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ChatMethodDescriptorSupplier("DeleteSession"))
              .build();
        }
      }
    }
    return getDeleteSessionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ChatStub newStub(io.grpc.Channel channel) {
    // The anonymous factory tells the shared stub machinery how to build this concrete stub type
    // from a channel and call options.
    io.grpc.stub.AbstractStub.StubFactory<ChatStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ChatStub>() {
        @Override
        public ChatStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ChatStub(channel, options);
        }
      };
    // Resolves to the static newStub inherited from the abstract stub base, which calls the
    // factory with default call options.
    return ChatStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ChatBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<ChatBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ChatBlockingStub>() {
        @Override
        public ChatBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ChatBlockingStub(channel, options);
        }
      };
    // The returned stub starts with default call options; per-call settings are applied through
    // the base class's with-style copies.
    return ChatBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ChatFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future variant.
    io.grpc.stub.AbstractStub.StubFactory<ChatFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ChatFutureStub>() {
        @Override
        public ChatFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ChatFutureStub(channel, options);
        }
      };
    // Like the other two factories, this only creates the stub; no call is started until one of
    // its methods runs.
    return ChatFutureStub.newStub(factory, channel);
  }

  /**
   * Server side: a subclass overrides the RPCs it supports and registers the result of bindService
   * with a server. Any method left as is replies with an UNIMPLEMENTED status without reading the
   * request.
   */
  public static abstract class ChatImplBase {

    public void sendPrivateTextMsg(com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse> responseObserver) {
      // Closes the call with an UNIMPLEMENTED status; the descriptor is passed so the status can
      // name the method.
      ServerCalls.asyncUnimplementedUnaryCall(getSendPrivateTextMsgMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public void getSessionList(com.gardanix.im.ChatOuterClass.SessionListRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.SessionListResponse> responseObserver) {
      // An override must finish the unary call on responseObserver, with onNext once followed by
      // onCompleted, or with onError; otherwise the client waits until its deadline, if it has
      // one.
      ServerCalls.asyncUnimplementedUnaryCall(getGetSessionListMethod(), responseObserver);
    }

    public void clearSessionUnread(com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse> responseObserver) {
      // Default reply is UNIMPLEMENTED; the request argument is ignored.
      ServerCalls.asyncUnimplementedUnaryCall(getClearSessionUnreadMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public void getChatHistory(com.gardanix.im.ChatOuterClass.ChatHistoryRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.ChatHistoryResponse> responseObserver) {
      // Default reply is UNIMPLEMENTED; overriding this is the only change needed to serve chat
      // history, since bindService already routes to it.
      ServerCalls.asyncUnimplementedUnaryCall(getGetChatHistoryMethod(), responseObserver);
    }

    public void sendPrivateImageMsg(com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSendPrivateImageMsgMethod(), responseObserver);
    }

    public void deleteSession(com.gardanix.im.ChatOuterClass.DeleteSessionRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.DeleteSessionResponse> responseObserver) {
      // Default reply is UNIMPLEMENTED, like the other five methods.
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteSessionMethod(), responseObserver);
    }

    /**
     * Declared final so subclasses cannot change the routing. Each descriptor is paired with a
     * MethodHandlers holding this instance and the matching METHODID constant, and asyncUnaryCall
     * adapts it to a handler that reads exactly one request. A wrong pairing would send requests
     * to another method and fail on the casts in invoke. When built, the definition is checked
     * against getServiceDescriptor, so adding an RPC means updating both lists.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSendPrivateTextMsgMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest,
                com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse>(
                  this, METHODID_SEND_PRIVATE_TEXT_MSG)))
          .addMethod(
            getGetSessionListMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.gardanix.im.ChatOuterClass.SessionListRequest,
                com.gardanix.im.ChatOuterClass.SessionListResponse>(
                  this, METHODID_GET_SESSION_LIST)))
          .addMethod(
            getClearSessionUnreadMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest,
                com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse>(
                  this, METHODID_CLEAR_SESSION_UNREAD)))
          .addMethod(
            getGetChatHistoryMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.gardanix.im.ChatOuterClass.ChatHistoryRequest,
                com.gardanix.im.ChatOuterClass.ChatHistoryResponse>(
                  this, METHODID_GET_CHAT_HISTORY)))
          .addMethod(
            getSendPrivateImageMsgMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest,
                com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse>(
                  this, METHODID_SEND_PRIVATE_IMAGE_MSG)))
          .addMethod(
            getDeleteSessionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.gardanix.im.ChatOuterClass.DeleteSessionRequest,
                com.gardanix.im.ChatOuterClass.DeleteSessionResponse>(
                  this, METHODID_DELETE_SESSION)))
          .build();
    }
  }

  /**
   * Async client: each call returns at once and delivers the single response, or an error, to the
   * caller's StreamObserver.
   */
  public static final class ChatStub extends io.grpc.stub.AbstractAsyncStub<ChatStub> {
    private ChatStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base class calls this whenever a with-style method needs a copy carrying new
     * CallOptions, so it must return this same stub type.
     */
    @java.lang.Override
    protected ChatStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ChatStub(channel, callOptions);
    }

    public void sendPrivateTextMsg(com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse> responseObserver) {
      // Creates a fresh ClientCall each time from this stub's channel and options, so settings on
      // this stub copy, such as a deadline, are carried into every call it makes.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendPrivateTextMsgMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public void getSessionList(com.gardanix.im.ChatOuterClass.SessionListRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.SessionListResponse> responseObserver) {
      // Same call shape as sendPrivateTextMsg, bound to the GetSessionList descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSessionListMethod(), getCallOptions()), request, responseObserver);
    }

    public void clearSessionUnread(com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearSessionUnreadMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public void getChatHistory(com.gardanix.im.ChatOuterClass.ChatHistoryRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.ChatHistoryResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetChatHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendPrivateImageMsg(com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendPrivateImageMsgMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteSession(com.gardanix.im.ChatOuterClass.DeleteSessionRequest request,
        io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.DeleteSessionResponse> responseObserver) {
      // The observer receives the outcome on a gRPC thread, not the caller's, so it must not
      // assume the calling thread's context.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteSessionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method waits on the calling thread for the response and returns it, and
   * a failed call surfaces as a StatusRuntimeException.
   */
  public static final class ChatBlockingStub extends AbstractBlockingStub<ChatBlockingStub> {
    private ChatBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds a copy with new options for the base class's with-style methods, as in the async
     * stub.
     */
    @java.lang.Override
    protected ChatBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ChatBlockingStub(channel, callOptions);
    }

    public com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse sendPrivateTextMsg(com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest request) {
      // blockingUnaryCall creates the call from the channel, descriptor and options, and drives it
      // to completion before returning.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendPrivateTextMsgMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public com.gardanix.im.ChatOuterClass.SessionListResponse getSessionList(com.gardanix.im.ChatOuterClass.SessionListRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSessionListMethod(), getCallOptions(), request);
    }

    public com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse clearSessionUnread(com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest request) {
      // Blocks just like the other methods, so a caller that needs a time limit should set a
      // deadline on the stub first.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getClearSessionUnreadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public com.gardanix.im.ChatOuterClass.ChatHistoryResponse getChatHistory(com.gardanix.im.ChatOuterClass.ChatHistoryRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetChatHistoryMethod(), getCallOptions(), request);
    }

    public com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse sendPrivateImageMsg(com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendPrivateImageMsgMethod(), getCallOptions(), request);
    }

    public com.gardanix.im.ChatOuterClass.DeleteSessionResponse deleteSession(com.gardanix.im.ChatOuterClass.DeleteSessionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteSessionMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client: each method starts the call and returns a Guava ListenableFuture that completes
   * with the response or fails with the call's status.
   */
  public static final class ChatFutureStub extends AbstractFutureStub<ChatFutureStub> {
    private ChatFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ChatFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Keeps with-style copies as future stubs, as the other two stubs do.
      return new ChatFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse> sendPrivateTextMsg(
        com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest request) {
      // Cancelling the returned future also cancels the underlying call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendPrivateTextMsgMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.gardanix.im.ChatOuterClass.SessionListResponse> getSessionList(
        com.gardanix.im.ChatOuterClass.SessionListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSessionListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse> clearSessionUnread(
        com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearSessionUnreadMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     *  ***************************************************消息会话处理***************************************************
     *  ********************************************************************************************************************
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.gardanix.im.ChatOuterClass.ChatHistoryResponse> getChatHistory(
        com.gardanix.im.ChatOuterClass.ChatHistoryRequest request) {
      // Same shape as the other future methods; the call is already in flight when the future is
      // returned.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetChatHistoryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse> sendPrivateImageMsg(
        com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendPrivateImageMsgMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.gardanix.im.ChatOuterClass.DeleteSessionResponse> deleteSession(
        com.gardanix.im.ChatOuterClass.DeleteSessionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteSessionMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids shared by bindService and MethodHandlers.invoke; they only need to be distinct
   * and to agree between those two places.
   */
  private static final int METHODID_SEND_PRIVATE_TEXT_MSG = 0;
  private static final int METHODID_GET_SESSION_LIST = 1;
  private static final int METHODID_CLEAR_SESSION_UNREAD = 2;
  private static final int METHODID_GET_CHAT_HISTORY = 3;
  private static final int METHODID_SEND_PRIVATE_IMAGE_MSG = 4;
  private static final int METHODID_DELETE_SESSION = 5;

  /**
   * Implements all four ServerCalls handler shapes so one class could serve any method kind; since
   * bindService registers every method with asyncUnaryCall, only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation that receives the calls; all six handlers made by one bindService
     * call refer to the same instance.
     */
    private final ChatImplBase serviceImpl;
    /**
     * Fixed at construction; selects the branch taken in invoke.
     */
    private final int methodId;

    MethodHandlers(ChatImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor whose
      // request and response types match that branch.
      switch (methodId) {
        case METHODID_SEND_PRIVATE_TEXT_MSG:
          serviceImpl.sendPrivateTextMsg((com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest) request,
              (io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.PrivateTextMsgResponse>) responseObserver);
          break;
        case METHODID_GET_SESSION_LIST:
          serviceImpl.getSessionList((com.gardanix.im.ChatOuterClass.SessionListRequest) request,
              (io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.SessionListResponse>) responseObserver);
          break;
        case METHODID_CLEAR_SESSION_UNREAD:
          serviceImpl.clearSessionUnread((com.gardanix.im.ChatOuterClass.ClearSessionUnreadRequest) request,
              (io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.ClearSessionUnreadResponse>) responseObserver);
          break;
        case METHODID_GET_CHAT_HISTORY:
          serviceImpl.getChatHistory((com.gardanix.im.ChatOuterClass.ChatHistoryRequest) request,
              (io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.ChatHistoryResponse>) responseObserver);
          break;
        case METHODID_SEND_PRIVATE_IMAGE_MSG:
          serviceImpl.sendPrivateImageMsg((com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest) request,
              (io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.PrivateImageMsgResponse>) responseObserver);
          break;
        case METHODID_DELETE_SESSION:
          serviceImpl.deleteSession((com.gardanix.im.ChatOuterClass.DeleteSessionRequest) request,
              (io.grpc.stub.StreamObserver<com.gardanix.im.ChatOuterClass.DeleteSessionResponse>) responseObserver);
          break;
        // Reached only for an id not listed above, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional handlers; no method here is bound that
     * way, so every id falls to the default.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          // Any call here is a programming error, so it fails with AssertionError.
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf schema information to gRPC's method and service descriptors, where tools
   * such as server reflection can read it.
   */
  private static abstract class ChatBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
      io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ChatBaseDescriptorSupplier() {}

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Uses the file descriptor of the ChatOuterClass messages, so schema lookups see the same
      // proto those messages were built from.
      return com.gardanix.im.ChatOuterClass.getDescriptor();
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up by the short name Chat, not SERVICE_NAME; findServiceByName returns null if the
      // proto has no service of that name.
      return getFileDescriptor().findServiceByName("Chat");
    }
  }

  /**
   * Attached to the ServiceDescriptor; it adds no members and only gives the service-level schema
   * its own type.
   */
  private static final class ChatFileDescriptorSupplier
      extends ChatBaseDescriptorSupplier {
    ChatFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor, so the method's proto schema can be found from its name.
   */
  private static final class ChatMethodDescriptorSupplier
      extends ChatBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    ChatMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call rather than cached; a name the service lacks yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor; null until getServiceDescriptor first builds it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked locking as the method getters, with a second read of the field once the
    // lock is held.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ChatGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls each method getter while holding ChatGrpc.class, which works because Java
          // monitors are reentrant and the getters lock that same monitor. The ServiceDescriptor
          // builder rejects duplicate methods and names not prefixed by SERVICE_NAME, so each
          // entry must be one of this class's descriptors, listed once.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ChatFileDescriptorSupplier())
              .addMethod(getSendPrivateTextMsgMethod())
              .addMethod(getGetSessionListMethod())
              .addMethod(getClearSessionUnreadMethod())
              .addMethod(getGetChatHistoryMethod())
              .addMethod(getSendPrivateImageMsgMethod())
              .addMethod(getDeleteSessionMethod())
              .build();
        }
      }
    }
    // Returns the local, which is never null here.
    return result;
  }
}
