/*
 * A GridView subclass whose three constructors only pass their arguments to GridView, so it adds
 * no behaviour of its own.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView{

	public CustomGridView(Context pContext){
		super(pContext);
	}

	public CustomGridView(Context pContext, AttributeSet pAttrs){
        super(pContext, pAttrs);
    }

	public CustomGridView(Context pContext, AttributeSet pAttrs, int pDefStyle){
        super(pContext, pAttrs, pDefStyle);
    }
}
