/*
 * Wires the unary Report call, which sends one DeviceProtos.Request and receives one
 * DeviceProtos.Response, into gRPC for both clients and servers. Every path starts from
 * getReportMethod, a lazily built and cached MethodDescriptor that fixes the full method name and
 * the protobuf marshallers. getServiceDescriptor wraps that descriptor, the client stubs pass it
 * to ClientCalls, and bindService pairs it with a MethodHandlers dispatcher. On the server, a call
 * arriving on that name is decoded, handed to MethodHandlers.invoke, and routed by method id to
 * the subclass's report override. The descriptor suppliers link both descriptors back to the
 * DeviceProtos file descriptor.
 */
package com.melnorio.device;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import io.grpc.protobuf.ProtoUtils;

/**
 * Client stubs and server binding for the single unary Report call of
 * com.melnorio.device.ReportService.
 */
public final class ReportServiceGrpc {

    /**
     * Holds only static members and nested types, so the private constructor prevents instances.
     */
    private ReportServiceGrpc() {}

    /**
     * Serves both as the prefix of the full method name and as the service descriptor name; it
     * must equal the proto package plus service name, because the server finds the handler by that
     * exact path.
     */
    public static final String SERVICE_NAME = "com.melnorio.device.ReportService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<DeviceProtos.Request,
            DeviceProtos.Response> getReportMethod;

    /**
     * Volatile so that a thread which reads it as non-null also sees a fully built descriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Builds the descriptor on first use with double-checked locking. The unlocked read serves
     * every later call, and the second read under the class lock stops two first callers from each
     * building their own.
     */
    public static MethodDescriptor<DeviceProtos.Request,
            DeviceProtos.Response> getReportMethod() {
        // A local copy means the volatile field is read once on the fast path, and the value
        // returned is the one that was checked.
        MethodDescriptor<DeviceProtos.Request, DeviceProtos.Response> getReportMethod;
        if ((getReportMethod = ReportServiceGrpc.getReportMethod) == null) {
            synchronized (ReportServiceGrpc.class) {
                if ((getReportMethod = ReportServiceGrpc.getReportMethod) == null) {
                    // "Report" must match the method name in the proto. generateFullMethodName
                    // joins service and method with a slash, giving
                    // "com.melnorio.device.ReportService/Report".
                    ReportServiceGrpc.getReportMethod = getReportMethod =
                            MethodDescriptor.<DeviceProtos.Request, DeviceProtos.Response>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Report"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(DeviceProtos.Request.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(DeviceProtos.Response.getDefaultInstance()))
                                    .setSchemaDescriptor(new ReportServiceMethodDescriptorSupplier("Report"))
                                    .build();
                }
            }
        }
        return getReportMethod;
    }

    /**
     * Built lazily under the same class lock; calling getReportMethod inside the lock works
     * because Java monitors are reentrant. Report is the only method listed, and bindService hands
     * this descriptor to the server builder.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ReportServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new ReportServiceFileDescriptorSupplier())
                            .addMethod(getReportMethod())
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * The returned stub's report blocks the calling thread until the response arrives. The factory
     * lets AbstractBlockingStub create this instance and later copies with other CallOptions.
     */
    public static ReportServiceBlockingStub newBlockingStub(
            Channel channel) {
        AbstractStub.StubFactory<ReportServiceBlockingStub> factory =
                new AbstractStub.StubFactory<ReportServiceBlockingStub>() {
                    @Override
                    public ReportServiceBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
                        return new ReportServiceBlockingStub(channel, callOptions);
                    }
                };
        return AbstractBlockingStub.newStub(factory, channel);
    }

    /**
     * The returned stub's report hands back a ListenableFuture at once, and the future completes
     * when the server answers.
     */
    public static ReportServiceFutureStub newFutureStub(
            Channel channel) {
        AbstractStub.StubFactory<ReportServiceFutureStub> factory =
                new AbstractStub.StubFactory<ReportServiceFutureStub>() {
                    @Override
                    public ReportServiceFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
                        return new ReportServiceFutureStub(channel, callOptions);
                    }
                };
        return AbstractFutureStub.newStub(factory, channel);
    }

    /**
     * The async stub delivers the answer to a StreamObserver callback instead of returning it.
     */
    public static ReportServiceStub newStub(Channel channel) {
        AbstractStub.StubFactory<ReportServiceStub> factory =
                new AbstractStub.StubFactory<ReportServiceStub>() {
                    @Override
                    public ReportServiceStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
                        return new ReportServiceStub(channel, callOptions);
                    }
                };
        return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
    }

    /**
     * Server side: subclass this, override report, and register the result of bindService with a
     * server.
     */
    public static abstract class ReportServiceImplBase {

        /**
         * Used when report is not overridden: the client receives an UNIMPLEMENTED status instead
         * of waiting with no reply.
         */
        public void report(DeviceProtos.Request request,
                           StreamObserver<DeviceProtos.Response> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getReportMethod(), responseObserver);
        }

        /**
         * Final so the registered name, marshallers and dispatch always come from getReportMethod.
         * asyncUnaryCall wraps the handler so that each incoming request leads to one call of
         * invoke.
         */
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getReportMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            DeviceProtos.Request,
                                            DeviceProtos.Response>(
                                            this, METHODID_REPORT)))
                    .build();
        }
    }

    public static final class ReportServiceStub extends io.grpc.stub.AbstractAsyncStub<ReportServiceStub> {
        private ReportServiceStub(
                Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build whenever a with... method needs a copy carrying different
         * CallOptions, so each stub class returns its own type.
         */
        @Override
        protected ReportServiceStub build(
                Channel channel, io.grpc.CallOptions callOptions) {
            return new ReportServiceStub(channel, callOptions);
        }

        /**
         * Starts the call and returns at once. The response reaches responseObserver through
         * onNext and onCompleted, and a failure arrives through onError.
         */
        public void report(DeviceProtos.Request request,
                           StreamObserver<DeviceProtos.Response> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getReportMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class ReportServiceBlockingStub extends AbstractBlockingStub<ReportServiceBlockingStub> {
        private ReportServiceBlockingStub(
                Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ReportServiceBlockingStub build(
                Channel channel, io.grpc.CallOptions callOptions) {
            return new ReportServiceBlockingStub(channel, callOptions);
        }

        /**
         * When the call ends with a non-OK status, this throws a StatusRuntimeException instead of
         * returning a response.
         */
        public DeviceProtos.Response report(DeviceProtos.Request request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getReportMethod(), getCallOptions(), request);
        }
    }

    public static final class ReportServiceFutureStub extends AbstractFutureStub<ReportServiceFutureStub> {
        private ReportServiceFutureStub(
                Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected ReportServiceFutureStub build(
                Channel channel, io.grpc.CallOptions callOptions) {
            return new ReportServiceFutureStub(channel, callOptions);
        }

        /**
         * If the server returns an error, the future fails with the call's status exception.
         */
        public ListenableFuture<DeviceProtos.Response> report(
                DeviceProtos.Request request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getReportMethod(), getCallOptions()), request);
        }
    }

    /**
     * MethodHandlers switches on this id. Any added method would need its own distinct id and a
     * matching case.
     */
    private static final int METHODID_REPORT = 0;

    /**
     * Implements all four handler interfaces so one class could serve any call type, but only the
     * unary path is bound here.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final ReportServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(ReportServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Unary entry point that casts the generic types back to the proto types. The casts hold
         * because bindService pairs this handler only with the Report descriptor.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_REPORT:
                    serviceImpl.report((DeviceProtos.Request) request,
                            (StreamObserver<DeviceProtos.Response>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point. No streaming method is declared, so every id falls to the default
         * case and throws.
         */
        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Supplies protobuf descriptors through setSchemaDescriptor, so code that inspects a service
     * at runtime can reach its proto definition.
     */
    private static abstract class ReportServiceBaseDescriptorSupplier {
        ReportServiceBaseDescriptorSupplier() {}

        public Descriptors.FileDescriptor getFileDescriptor() {
            return DeviceProtos.getDescriptor();
        }

        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Looks the service up by its proto name; findServiceByName returns null if
            // DeviceProtos declares no such service.
            return getFileDescriptor().findServiceByName("ReportService");
        }
    }

    private static final class ReportServiceFileDescriptorSupplier
            extends ReportServiceBaseDescriptorSupplier {
        ReportServiceFileDescriptorSupplier() {}
    }

    /**
     * Stores only the method name and does the lookup each time getMethodDescriptor is called.
     */
    private static final class ReportServiceMethodDescriptorSupplier
            extends ReportServiceBaseDescriptorSupplier {
        private final String methodName;

        ReportServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        public Descriptors.MethodDescriptor getMethodDescriptor() {
            // Returns null if the service has no method with this name.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }
}
