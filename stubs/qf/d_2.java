// Stand-in: Firebase encoders' DataEncoder (com.google.firebase.encoders.DataEncoder) under the name
// the code uses.
package qf;

import com.google.firebase.encoders.DataEncoder;

public interface d_2 extends DataEncoder {
}
