/*
 * Keys a cached map request by pid, level, typeid and uptime. Equal objects share the exact class
 * and all four values, and two nulls count as a match for pid or uptime.
 */
package com.dordator.housing.http.send;

public class MapCacheParam extends BaseParam {
	
	public String pid;
	public int level;
	public int typeid;
	public String uptime;
	
	@Override
	public boolean equals(Object o) {
		
		if(this == o)
			return true;
		if(o == null)
			return false;
		if(getClass() != o.getClass())
			return false;
		
		MapCacheParam other = (MapCacheParam) o;
		
		if(pid == null){
			if(other.pid != null)
				return false;
		}else if(!pid.equals(other.pid)){
			return false;
		}
		
		if(level != other.level)
			return false;
		
		if(uptime == null){
			if (other.uptime != null)
				return false;
		}else if (!uptime.equals(other.uptime)){
			return false;
		}
		
		if (typeid != other.typeid)
			return false;
		
		return true;
	}
	
}
