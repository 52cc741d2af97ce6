// Stand-in: AndroidX's androidx.appcompat.app.AppCompatActivity under the name the code uses.
package f;

import androidx.appcompat.app.AppCompatActivity;

public abstract class o extends AppCompatActivity {
}
