/*
 * Plain holder for viewer settings: a model ID, label and attribute maps, and string lists.
 */
package com.pelrivo.humansdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class HumanConfig {
	public String modelID;
	public HashMap<String, String> labels;
	public Map<String, Object> attributes;
	public ArrayList<String> selected;
	public ArrayList<String> visible;
	public ArrayList<String> hidden;
	public ArrayList<String> layers;
}
