/*
 * Header bar whose search icon toggles a text field: the first tap shows and focuses the field and
 * opens the keyboard, and the next tap hides the field and dismisses the keyboard. search_flag
 * records which of the two states is current. When the keyboard reports a search or unspecified
 * action, the typed text is handed to the registered seteditsearchlister. hideeditsearch lets
 * outside code collapse the field without a tap.
 */
package dranevio.caipu1;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public  class SCeshiView extends LinearLayout {
   private   Context mcontext;
   private  EditText edit_search ;
   private   ImageView msearch;
   /**
    * True while the search field is shown; the icon listener and hideeditsearch keep it in step
    * with the field's visibility.
    */
   private   boolean search_flag = false;
   public interface seteditsearchlister
    {
       public   void onclick(String string);
    }
    /**
     * Must be set before the user submits a search, because the editor listener calls it directly.
     */
    private seteditsearchlister mseteditsearchlister;

    public void setoneditsearchlister(seteditsearchlister listner)
    {
        this.mseteditsearchlister = listner;
    }
    public  SCeshiView(Context context)
    {
        this(context,null);
    }
    public  SCeshiView(Context context, AttributeSet attrs)
    {
        this(context,attrs,0);
    }
    /**
     * Both shorter constructors end here, so every instance inflates frame_header into itself and
     * wires the icon and field listeners.
     */
    public  SCeshiView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context,attrs,defStyle);
        mcontext=context;
        View view = View.inflate(mcontext, R.layout.frame_header,this);
        edit_search = (EditText)view.findViewById(R.id.edit_search);
        msearch = (ImageView) view.findViewById(R.id.search_bar);
        edit_search.setOnEditorActionListener(moneidtoractionlisterner);
        msearch.setOnClickListener(monclicklister);
    }
    private  View.OnClickListener monclicklister = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!search_flag) {
                edit_search.setVisibility(View.VISIBLE);
                edit_search.setBackgroundResource(R.color.white);
                search_flag = true;
                edit_search.setFocusable(true);
                edit_search.setFocusableInTouchMode(true);
                edit_search.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) edit_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_search, 0);
            } else {
                edit_search.setVisibility(View.GONE);
                search_flag = false;
                edit_search.clearFocus();
                InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // This branch uses the Activity's decor view token, so the view must have been
                // built with an Activity context.
                imm.hideSoftInputFromWindow(((Activity) mcontext).getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    };
    private  TextView.OnEditorActionListener moneidtoractionlisterner =  new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Search on the unspecified or search action
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mseteditsearchlister.onclick(v.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the callback.
                return false;
            }
    };

    /**
     * Resets the flag along with hiding, so the next icon tap shows the field again; the keyboard
     * is not dismissed here.
     */
    public void hideeditsearch() {
         this.edit_search.setVisibility(View.GONE);
        search_flag=false;
        edit_search.clearFocus();
    }
}
