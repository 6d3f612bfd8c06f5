// Short name of androidx AppCompatActivity: the real class does all the work.
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class i_2 extends AppCompatActivity {
}
