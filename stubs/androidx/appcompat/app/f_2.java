// Stand-in: androidx.appcompat.app.AppCompatActivity under the short name the code uses.
package androidx.appcompat.app;

public class f_2 extends AppCompatActivity {
    public f_2() {
    }
}
