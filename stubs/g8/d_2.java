// Stand-in: MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting.listener;
// not on the class path) under the name the code uses: b(entry, highlight) is onValueSelected,
// a() onNothingSelected.
package g8;

public interface d_2 {
    void b(b8.i_2 e, d8.c_2 h);

    void a();
}
