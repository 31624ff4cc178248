/*
 * Shows the main layout, registers itself as the click listener of four buttons and, on a click,
 * starts the activity that matches the clicked button's id.
 */
package norbevex.vishnupuran;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button a part, each opening that part's screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One listener serves all four buttons, so onClick has to tell them apart by view id.
        findViewById(R.id.first).setOnClickListener(this);
        findViewById(R.id.second).setOnClickListener(this);
        findViewById(R.id.third).setOnClickListener(this);
        findViewById(R.id.fourth).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A view with an id outside these four starts nothing.
        if (id == R.id.first) {
            startActivity(new Intent(this, Vfirst.class));
        } else if (id == R.id.second) {
            startActivity(new Intent(this, Vsecond.class));
        } else if (id == R.id.third) {
            startActivity(new Intent(this, Vthird.class));
        } else if (id == R.id.fourth) {
            startActivity(new Intent(this, Vfourth.class));
        }
    }
}
