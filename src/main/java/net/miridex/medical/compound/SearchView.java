/*
 * Custom ConstraintLayout that fills itself from R.layout.view_search; init() inflates that layout
 * with this view as the parent, so the layout's children become direct children of the SearchView.
 */
package net.miridex.medical.compound;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.miridex.medical.R;

public class SearchView extends ConstraintLayout {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( );
    }

    /**
     * This constructor, the two-argument one and the four-argument one inflate the layout.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init( );
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init( );
    }

    /**
     * Passing this as the root attaches the inflated children at once; calling init() a second
     * time would add a second copy of them.
     */
    private void init(){
        inflate(getContext(), R.layout.view_search, this);
    }
}
