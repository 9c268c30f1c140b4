/*
 * Defines the gRPC plumbing for one unary call, BatchReport, which sends a PerfProtos.Requests and
 * receives a PerfProtos.Response. The method descriptor and the service descriptor are each built
 * once on first use and cached in volatile static fields, and the service descriptor reuses the
 * cached method descriptor. Clients turn a Channel into an async, blocking or future-style stub,
 * and each stub call opens a new call on that channel with the stub's CallOptions. Servers
 * subclass ReportServiceImplBase, override batchReport and register what bindService returns, so
 * incoming calls reach the override through MethodHandlers.
 */
package com.melnorio.perf;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;

import io.grpc.protobuf.ProtoUtils;

public final class ReportServiceGrpc {

  private ReportServiceGrpc() {}

  public static final String SERVICE_NAME = "com.melnorio.perf.ReportService";

  /**
   * Cached descriptor, null until the first call to getBatchReportMethod. It is volatile so a
   * thread that reads a non-null value also sees the fully built object.
   */
  private static volatile MethodDescriptor<PerfProtos.Requests,
      PerfProtos.Response> getBatchReportMethod;

  // Built lazily with double-checked locking.
  public static MethodDescriptor<PerfProtos.Requests,
      PerfProtos.Response> getBatchReportMethod() {
    MethodDescriptor<PerfProtos.Requests, PerfProtos.Response> result = getBatchReportMethod;
    // Once the descriptor exists, callers return here without taking the lock.
    if (result == null) {
      synchronized (ReportServiceGrpc.class) {
        // The field is read again under the lock because another thread may have built it while
        // this one waited, and building twice would hand out two different descriptor instances.
        result = getBatchReportMethod;
        if (result == null) {
          // The full name joins service and method with a slash:
          // "com.melnorio.perf.ReportService/BatchReport". This literal must stay equal to
          // SERVICE_NAME, or clients and the bound service will disagree.
          getBatchReportMethod = result =
              MethodDescriptor.<PerfProtos.Requests, PerfProtos.Response>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.melnorio.perf.ReportService", "BatchReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  PerfProtos.Requests.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  PerfProtos.Response.getDefaultInstance()))
              .setSchemaDescriptor(new ReportServiceMethodDescriptorSupplier("BatchReport"))
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ReportServiceStub newStub(Channel channel) {
    // The factory lets the gRPC base class create the stub, and AbstractStub calls build on this
    // stub's type whenever a with-method such as a deadline produces a copy with new CallOptions.
    return io.grpc.stub.AbstractAsyncStub.newStub(new AbstractStub.StubFactory<ReportServiceStub>() {
      @Override
      public ReportServiceStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new ReportServiceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ReportServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Same pattern as newStub, but calls on this stub block the caller until the reply arrives.
    return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<ReportServiceBlockingStub>() {
      @Override
      public ReportServiceBlockingStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new ReportServiceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ReportServiceFutureStub newFutureStub(
      Channel channel) {
    // Same pattern again, but calls on this stub return a ListenableFuture instead of blocking.
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<ReportServiceFutureStub>() {
      @Override
      public ReportServiceFutureStub newStub(Channel channel, io.grpc.CallOptions callOptions) {
        return new ReportServiceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server-side base. A subclass that does not override batchReport still binds, and callers then
   * get an UNIMPLEMENTED status.
   */
  public static abstract class ReportServiceImplBase {

    public void batchReport(PerfProtos.Requests request,
        io.grpc.stub.StreamObserver<PerfProtos.Response> responseObserver) {
      // Sends the UNIMPLEMENTED status through the observer instead of throwing.
      ServerCalls.asyncUnimplementedUnaryCall(getBatchReportMethod(), responseObserver);
    }

    public final ServerServiceDefinition bindService() {
      // Pairs the cached method descriptor with a handler for METHODID_BATCH_REPORT. The method is
      // final, so every subclass is routed the same way.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getBatchReportMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                PerfProtos.Requests,
                PerfProtos.Response>(
                  this, METHODID_BATCH_REPORT)))
          .build();
    }
  }

  public static final class ReportServiceStub extends io.grpc.stub.AbstractAsyncStub<ReportServiceStub> {
    private ReportServiceStub(Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the AbstractStub copy methods, so a copied stub keeps the same channel with the
     * new options.
     */
    @Override
    protected ReportServiceStub build(Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ReportServiceStub(channel, callOptions);
    }

    public void batchReport(PerfProtos.Requests request,
        io.grpc.stub.StreamObserver<PerfProtos.Response> responseObserver) {
      // Returns at once; the response or an error status is delivered later to responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBatchReportMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ReportServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ReportServiceBlockingStub> {
    private ReportServiceBlockingStub(Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ReportServiceBlockingStub build(Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ReportServiceBlockingStub(channel, callOptions);
    }

    public PerfProtos.Response batchReport(PerfProtos.Requests request) {
      // Waits on the calling thread until the reply arrives; a non-OK status is thrown as a
      // StatusRuntimeException.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getBatchReportMethod(), getCallOptions(), request);
    }
  }

  public static final class ReportServiceFutureStub extends io.grpc.stub.AbstractFutureStub<ReportServiceFutureStub> {
    private ReportServiceFutureStub(Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ReportServiceFutureStub build(Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ReportServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<PerfProtos.Response> batchReport(
        PerfProtos.Requests request) {
      // A failed call completes the returned future with the error instead of throwing here.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getBatchReportMethod(), getCallOptions()), request);
    }
  }

  /**
   * Only method id in this service; MethodHandlers switches on it to pick the override to call.
   */
  private static final int METHODID_BATCH_REPORT = 0;

  /**
   * One class implements all four handler shapes and dispatches on methodId. bindService registers
   * it only as a unary handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ReportServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ReportServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts hold because bindService pairs this id with the BatchReport descriptor, whose
      // types are Requests and Response.
      switch (methodId) {
        case METHODID_BATCH_REPORT:
          serviceImpl.batchReport((PerfProtos.Requests) request,
              (io.grpc.stub.StreamObserver<PerfProtos.Response>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming entry point. With no streaming methods every id falls to the default, and this
      // is reached only if a handler were bound as a streaming call.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Suppliers behind setSchemaDescriptor that expose the protobuf schema for this service.
   * findServiceByName gives null if the file has no service of that name.
   */
  private static abstract class ReportServiceBaseDescriptorSupplier {
    ReportServiceBaseDescriptorSupplier() {}

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return PerfProtos.getDescriptor();
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("ReportService");
    }
  }

  private static final class ReportServiceFileDescriptorSupplier
      extends ReportServiceBaseDescriptorSupplier {
    ReportServiceFileDescriptorSupplier() {}
  }

  /**
   * Resolves one method of the service by the name it was built with, here BatchReport.
   */
  private static final class ReportServiceMethodDescriptorSupplier
      extends ReportServiceBaseDescriptorSupplier {
    private final String methodName;

    ReportServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built once by getServiceDescriptor under the same class lock.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ReportServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getBatchReportMethod takes the same class monitor, and Java locks are re-entrant, so
          // calling it while holding the lock cannot deadlock.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ReportServiceFileDescriptorSupplier())
              .addMethod(getBatchReportMethod())
              .build();
        }
      }
    }
    return result;
  }
}
