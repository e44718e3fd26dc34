/*
 * CRM request naming one rwdeid; it equals only itself.
 */
package com.dordator.housing.http.send;

public class DeleteJobParam extends CRMBaseParam {
	
	public String rwdeid;
	
	@Override
	public boolean equals(Object o) {return this == o;}
	
}
