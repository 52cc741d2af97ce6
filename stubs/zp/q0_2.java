// Stand-in: gRPC's MethodDescriptor (io.grpc.MethodDescriptor; gRPC is not on the class path) under
// the name the code uses; a is generateFullMethodName and b_2 the MethodType.
package zp;

public final class q0_2<ReqT, RespT> {
    public final b_2 type;
    public final String fullMethodName;
    public final Object requestMarshaller;
    public final Object responseMarshaller;
    public final boolean sampledToLocalTracing;

    public q0_2(b_2 type, String fullMethodName, Object requestMarshaller, Object responseMarshaller,
            boolean sampledToLocalTracing) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    /** MethodDescriptor.generateFullMethodName: "service/method". */
    public static String a(String fullServiceName, String methodName) {
        return fullServiceName + "/" + methodName;
    }

    /** Stand-in: MethodDescriptor.MethodType. */
    public enum b_2 {
        UNARY,
        CLIENT_STREAMING,
        SERVER_STREAMING,
        BIDI_STREAMING,
        UNKNOWN
    }
}
