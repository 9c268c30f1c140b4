/*
 * Provides the client and server bindings for a gRPC service named Connector. The service has one
 * bidirectional-streaming method, Connect, which carries IMPackage messages in both directions.
 * Clients build one of three stub types over a Channel, but only the async stub can issue Connect:
 * it returns a request observer and takes a response observer. Servers subclass ConnectorImplBase,
 * override connect and register the definition from bindService, where MethodHandlers routes each
 * incoming call by method id into connect. The method descriptor and the service descriptor are
 * each built lazily once under the class lock and shared by both sides, so full names and
 * marshallers agree.
 */
package com.gardanix.im;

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
 * 连接器
 * </pre>
 */
public final class ConnectorGrpc {

  /**
   * The private constructor keeps this holder of static members from being instantiated.
   */
  private ConnectorGrpc() {}

  /**
   * getServiceDescriptor builds the service descriptor under this name, and it must equal the
   * service part of the Connect full method name.
   */
  public static final String SERVICE_NAME = "com.gardanix.im.Connector";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<ConnectorOuterClass.IMPackage,
      ConnectorOuterClass.IMPackage> getConnectMethod;

  /**
   * Returns the shared Connect descriptor and creates it on first use with double-checked locking.
   * The volatile field is read once into a local, and only if that is null is the class lock taken
   * and the field read again, so concurrent first callers all get one instance.
   */
  public static MethodDescriptor<ConnectorOuterClass.IMPackage,
      ConnectorOuterClass.IMPackage> getConnectMethod() {
    MethodDescriptor<ConnectorOuterClass.IMPackage, ConnectorOuterClass.IMPackage> getConnectMethod;
    if ((getConnectMethod = ConnectorGrpc.getConnectMethod) == null) {
      synchronized (ConnectorGrpc.class) {
        if ((getConnectMethod = ConnectorGrpc.getConnectMethod) == null) {
          // The full name becomes "com.gardanix.im.Connector/Connect" and must match the server's
          // name exactly. BIDI_STREAMING is why no stub here offers a unary or blocking form of
          // Connect.
          ConnectorGrpc.getConnectMethod = getConnectMethod =
              MethodDescriptor.<ConnectorOuterClass.IMPackage, ConnectorOuterClass.IMPackage>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.gardanix.im.Connector", "Connect"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  ConnectorOuterClass.IMPackage.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  ConnectorOuterClass.IMPackage.getDefaultInstance()))
              .setSchemaDescriptor(new ConnectorMethodDescriptorSupplier("Connect"))
              .build();
        }
      }
    }
    // Returns the local copy rather than reading the volatile field a second time.
    return getConnectMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConnectorStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the stub base create ConnectorStub even though its constructor is
    // private; the new stub starts with default call options on the given channel.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<ConnectorStub>() {
          @Override
          public ConnectorStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ConnectorStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ConnectorBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The stub returned here has no Connect method, so it only holds the channel and call options.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AbstractStub.StubFactory<ConnectorBlockingStub>() {
          @Override
          public ConnectorBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ConnectorBlockingStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ConnectorFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractFutureStub.newStub(
        new AbstractStub.StubFactory<ConnectorFutureStub>() {
          @Override
          public ConnectorFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new ConnectorFutureStub(channel, callOptions);
          }
        },
        channel);
  }

  /**
   * <pre>
   * 连接器
   * </pre>
   */
  public static abstract class ConnectorImplBase {

    /**
     * Subclasses override this to serve Connect. The base version passes the call to
     * ServerCalls.asyncUnimplementedStreamingCall with the same descriptor that bindService registers.
     */
    public StreamObserver<ConnectorOuterClass.IMPackage> connect(
        StreamObserver<ConnectorOuterClass.IMPackage> responseObserver) {
      // asyncUnimplementedStreamingCall ends the call with status UNIMPLEMENTED and returns an
      // observer that discards what the client sends.
      return ServerCalls.asyncUnimplementedStreamingCall(getConnectMethod(), responseObserver);
    }

    /**
     * Each method the service descriptor lists needs an added handler, and the builder rejects a
     * mismatch when build runs, so a new method in the descriptor must also be added here. Because
     * the method is final, subclasses cannot change this wiring.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getConnectMethod(),
            ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                ConnectorOuterClass.IMPackage,
                ConnectorOuterClass.IMPackage>(
                  this, METHODID_CONNECT)))
          .build();
    }
  }

  /**
   * <pre>
   * 连接器
   * </pre>
   */
  public static final class ConnectorStub extends io.grpc.stub.AbstractAsyncStub<ConnectorStub> {
    /**
     * Kept private so stubs come only from newStub or from build.
     */
    private ConnectorStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make the copy returned by its with-methods, such as a new
     * deadline or call options. It must return a new stub of this type on the channel and options
     * it is given.
     */
    @java.lang.Override
    protected ConnectorStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ConnectorStub(channel, callOptions);
    }

    /**
     * Starts a new call at once with this stub's current call options. The returned observer is
     * the sending side: each onNext sends one IMPackage and onCompleted half-closes. Server
     * packages and the final status arrive on responseObserver.
     */
    public StreamObserver<ConnectorOuterClass.IMPackage> connect(
        StreamObserver<ConnectorOuterClass.IMPackage> responseObserver) {
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getConnectMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * <pre>
   * 连接器
   * </pre>
   */
  public static final class ConnectorBlockingStub extends io.grpc.stub.AbstractBlockingStub<ConnectorBlockingStub> {
    private ConnectorBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConnectorBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ConnectorBlockingStub(channel, callOptions);
    }
  }

  /**
   * <pre>
   * 连接器
   * </pre>
   */
  public static final class ConnectorFutureStub extends io.grpc.stub.AbstractFutureStub<ConnectorFutureStub> {
    private ConnectorFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConnectorFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ConnectorFutureStub(channel, callOptions);
    }
  }

  /**
   * Dispatch index for Connect. MethodHandlers switches on it, so each id must be distinct and
   * have a matching case.
   */
  private static final int METHODID_CONNECT = 0;

  /**
   * One handler type implements every call shape that ServerCalls can wrap. asyncBidiStreamingCall
   * in bindService uses only the observer-returning invoke.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ConnectorImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ConnectorImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // This service has no unary-style method, so every id reaches the default and throws
      // AssertionError; bindService never routes a call here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Passes the response observer to the service's connect and returns its request observer to
      // gRPC. The unchecked casts hold because bindService pairs this id with IMPackage on both
      // sides.
      switch (methodId) {
        case METHODID_CONNECT:
          return (StreamObserver<Req>) serviceImpl.connect(
              (StreamObserver<ConnectorOuterClass.IMPackage>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves protobuf descriptors from ConnectorOuterClass's file descriptor each time one is
   * asked for. The service is found by the short name Connector, which must match the proto, or
   * the lookup yields null.
   */
  private static abstract class ConnectorBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
      io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ConnectorBaseDescriptorSupplier() {}

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ConnectorOuterClass.getDescriptor();
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("Connector");
    }
  }

  /**
   * Attached to the service descriptor as its schema, and adds nothing beyond the base lookups.
   */
  private static final class ConnectorFileDescriptorSupplier
      extends ConnectorBaseDescriptorSupplier {
    ConnectorFileDescriptorSupplier() {}
  }

  private static final class ConnectorMethodDescriptorSupplier
      extends ConnectorBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    ConnectorMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    /**
     * Looks Connect up by name within the Connector service on every call.
     */
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, set once by getServiceDescriptor; because it is volatile, later
   * reads see it without locking.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as getConnectMethod. Calling getConnectMethod while
   * holding the lock works because the class monitor is reentrant for the thread that already
   * holds it.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ConnectorGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ConnectorFileDescriptorSupplier())
              .addMethod(getConnectMethod())
              .build();
        }
      }
    }
    return result;
  }
}
