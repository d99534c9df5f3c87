package elterel.elterel;

import android.support.v7.app.AppCompatActivity;

/**
 * Holds the values that Chart1 falls back to when its Intent lacks an extra: the bitumen content,
 * Gmb, stability, flow, AV, VMA and VFA of five trial mixes.
 */
public class MainActivity extends AppCompatActivity {

    public static double Cpb1, Cpb2, Cpb3, Cpb4, Cpb5, Cav1, Cav2, Cav3, Cav4, Cav5, Cgmb1, Cgmb2, Cgmb3,
            Cgmb4, Cgmb5, Cstab1, Cstab2, Cstab3, Cstab4, Cstab5, Cflow1, Cflow2, Cflow3, Cflow4, Cflow5,
            Cvma1, Cvma2, Cvma3, Cvma4, Cvma5, Cvfa1, Cvfa2, Cvfa3, Cvfa4, Cvfa5;
}
