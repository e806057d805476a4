/*
 * Scales all views at rate 0.3, then centres label5 and builds a bottom area: a wide button at the
 * screen bottom with label1 stacked just above it.
 */
package sysalio.mplan.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_bignumbers {
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		
		// Centres label5 horizontally and puts its middle at 0.3 of the height; for example, width
		// 800 and view width 200 give left 400-100=300.
		views.get("label5").vw.setLeft((int) (0.5d*width -views.get("label5").vw.getWidth()/2));
		views.get("label5").vw.setTop((int) (0.3d*height -views.get("label5").vw.getHeight()/2));
		views.get("btn_manuallyreg").vw.setWidth((int) (0.8d*width));
		views.get("btn_manuallyreg").vw.setHeight((int) (40d*scale));
		views.get("btn_manuallyreg").vw.setLeft((int) (0.5d*width -views.get("btn_manuallyreg").vw.getWidth()/2));
		// The bottom edge sits 5*scale above the screen bottom; height 600 and scale 2 give a
		// button height of 80 and a top of 600-10-80=510.
		views.get("btn_manuallyreg").vw.setTop((int) (1.0d*height -5d*scale -views.get("btn_manuallyreg").vw.getHeight()));
		views.get("label1").vw.setWidth((int) (0.8d*width));
		views.get("label1").vw.setHeight((int) (130d*scale));
		views.get("label1").vw.setLeft((int) (0.5d*width -views.get("label1").vw.getWidth()/2));
		// This must follow the button's top being set, because label1 ends 5*scale above it; at
		// scale 2 the result is 510-10-260=240.
		views.get("label1").vw.setTop((int) (views.get("btn_manuallyreg").vw.getTop() -5d*scale -views.get("label1").vw.getHeight()));
		}
	}
