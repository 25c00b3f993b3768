/*
 * Pairs total with an OxygeneratorData list; total is independent of the list's size.
 */
package com.mivonia.doctor.app.service.main.adapter.outside.widget;

import java.util.List;

public class OxygData
{

	   public int total;
	    public List<OxygeneratorData> rows;
}
