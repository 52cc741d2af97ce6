// Stand-in: Firebase's DataEncoder (object to JSON) under the name the code uses for the crash
// report encoder.
package json;

public interface ReportEncoder extends com.google.firebase.encoders.DataEncoder {
}
