/*
 * Callback given the tapped View, which RecyclerAdapter passes on for each row tap.
 */
package funny.vn.iamsurethiswillwork;

import android.view.View;

public interface clickListener {
    void clickEvent(View v);
}
