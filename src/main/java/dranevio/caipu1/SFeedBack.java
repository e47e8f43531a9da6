/*
 * Activity that inflates jianyiactivity and binds its feedback field and button in onCreate; the
 * button's listener does all the work.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Feedback screen. The button thanks the user and closes; the typed text is not sent anywhere.
 */
public class SFeedBack extends Activity {
    EditText help_feedback = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyiactivity);
        Button but_help_feedback = (Button)findViewById(R.id.but_help_feedback);
        help_feedback = (EditText)findViewById(R.id.help_feedback);
         but_help_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
                // Any exception from the toast or from finish is printed and swallowed, so a
                // failure leaves the screen open instead of crashing.
                try{
                    Toast.makeText(SFeedBack.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
                    SFeedBack.this.finish();
                }catch(Exception e){
                   e.printStackTrace();
                }
            }
        });
    }
}
