// Stand-in for the Baidu location SDK's options (a device service).
package com.baidu.location;

public class LocationClientOption {
	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}

	int scanSpan;
	boolean needAddress;

	public void setOpenGps(boolean open) {
	}

	public void setLocationMode(LocationMode mode) {
	}

	public void setCoorType(String type) {
	}

	/** Below 1000 ms a single fix is reported. */
	public void setScanSpan(int ms) {
		scanSpan = ms;
	}

	public void setIsNeedAddress(boolean need) {
		needAddress = need;
	}

	public void setNeedDeviceDirect(boolean need) {
	}
}
