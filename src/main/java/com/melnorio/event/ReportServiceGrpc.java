/*
 * Wires the unary BatchReport call, which sends one CustomEventProtos.Requests and receives one
 * CustomEventProtos.Response, into gRPC for both clients and servers. getBatchReportMethod builds
 * and caches the MethodDescriptor that all other code shares. getServiceDescriptor lists it, the
 * three stub kinds open calls with it, and bindService maps it to a MethodHandlers instance. An
 * incoming call is decoded by the Requests marshaller, passed to MethodHandlers.invoke, and
 * dispatched by method id to batchReport on the server subclass. The descriptor suppliers link the
 * call and the service back to the CustomEventProtos file descriptor.
 */
package com.melnorio.event;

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
 * Client stubs and server binding for the single unary BatchReport call of
 * com.melnorio.event.ReportService. One Requests message carries the whole batch.
 */
public final class ReportServiceGrpc {

    /**
     * Holds only static members and nested types, so the private constructor prevents instances.
     */
    private ReportServiceGrpc() {}

    /**
     * Serves both as the service descriptor name and as the prefix of the full method name.
     * Clients and the server must agree on it exactly, or the server finds no handler for the path
     * the client sends.
     */
    public static final String SERVICE_NAME = "com.melnorio.event.ReportService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<CustomEventProtos.Requests,
            CustomEventProtos.Response> getBatchReportMethod;

    /**
     * Volatile so that a thread which reads it as non-null also sees a fully built descriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Builds the descriptor on first use with double-checked locking. The unlocked read serves
     * every later call, and the read under the class lock stops two first callers from each
     * building their own.
     */
    public static MethodDescriptor<CustomEventProtos.Requests,
            CustomEventProtos.Response> getBatchReportMethod() {
        // A local copy means the volatile field is read once on the fast path, and the value
        // returned is the one that was checked.
        MethodDescriptor<CustomEventProtos.Requests, CustomEventProtos.Response> getBatchReportMethod;
        if ((getBatchReportMethod = ReportServiceGrpc.getBatchReportMethod) == null) {
            synchronized (ReportServiceGrpc.class) {
                if ((getBatchReportMethod = ReportServiceGrpc.getBatchReportMethod) == null) {
                    // "BatchReport" must match the proto method name. The full name becomes
                    // "com.melnorio.event.ReportService/BatchReport", which keeps it apart from the
                    // device package's ReportService/Report.
                    ReportServiceGrpc.getBatchReportMethod = getBatchReportMethod =
                            MethodDescriptor.<CustomEventProtos.Requests, CustomEventProtos.Response>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BatchReport"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(CustomEventProtos.Requests.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(CustomEventProtos.Response.getDefaultInstance()))
                                    .setSchemaDescriptor(new ReportServiceMethodDescriptorSupplier("BatchReport"))
                                    .build();
                }
            }
        }
        return getBatchReportMethod;
    }

    /**
     * Built lazily under the same class lock. Calling getBatchReportMethod inside that lock works
     * because Java monitors are reentrant. BatchReport is the only method added.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ReportServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new ReportServiceFileDescriptorSupplier())
                            .addMethod(getBatchReportMethod())
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * The returned stub's batchReport waits on the calling thread until the response arrives. The
     * factory lets AbstractBlockingStub create this instance and later copies with other
     * CallOptions.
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
     * The returned stub's batchReport returns a ListenableFuture at once, and the future completes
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
     * Server side: subclass this, override batchReport, and register the result of bindService
     * with a server.
     */
    public static abstract class ReportServiceImplBase {

        /**
         * Used when batchReport is not overridden: the client receives an UNIMPLEMENTED status
         * instead of waiting with no reply.
         */
        public void batchReport(CustomEventProtos.Requests request,
                                StreamObserver<CustomEventProtos.Response> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getBatchReportMethod(), responseObserver);
        }

        /**
         * Final so the registered name, marshallers and dispatch always come from
         * getBatchReportMethod. asyncUnaryCall wraps the handler so that each incoming Requests
         * message leads to one call of invoke.
         */
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getBatchReportMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            CustomEventProtos.Requests,
                                            CustomEventProtos.Response>(
                                            this, METHODID_BATCH_REPORT)))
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
         * Starts the call and returns at once. The single Response reaches responseObserver
         * through onNext and onCompleted, and a failure arrives through onError.
         */
        public void batchReport(CustomEventProtos.Requests request,
                                StreamObserver<CustomEventProtos.Response> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getBatchReportMethod(), getCallOptions()), request, responseObserver);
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
        public CustomEventProtos.Response batchReport(CustomEventProtos.Requests request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getBatchReportMethod(), getCallOptions(), request);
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
        public ListenableFuture<CustomEventProtos.Response> batchReport(
                CustomEventProtos.Requests request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getBatchReportMethod(), getCallOptions()), request);
        }
    }

    /**
     * MethodHandlers switches on this id. The device package uses the same value, but each
     * constant is private to its own class, so the two never meet. Any added method here would
     * need a distinct id and a matching case.
     */
    private static final int METHODID_BATCH_REPORT = 0;

    /**
     * Implements all four handler interfaces so one class could serve any call type, but only the
     * unary path is bound.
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
         * because bindService pairs this handler only with the BatchReport descriptor.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_BATCH_REPORT:
                    serviceImpl.batchReport((CustomEventProtos.Requests) request,
                            (StreamObserver<CustomEventProtos.Response>) responseObserver);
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
            return CustomEventProtos.getDescriptor();
        }

        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Looks the service up by its proto name; findServiceByName returns null if
            // CustomEventProtos declares no such service.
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
