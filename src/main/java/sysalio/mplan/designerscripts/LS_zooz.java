/*
 * Lays out a form of four label and text field pairs stacked from the top, with a purchase button
 * centred at the bottom and a label just above it. Each row's top is computed from the previous
 * view's top and height, so the statements must run in this order.
 */
package sysalio.mplan.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_zooz {
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		views.get("lbl_fn").vw.setTop(0);
		views.get("lbl_fn").vw.setLeft(0);
		views.get("lbl_fn").vw.setWidth(width);
		// Text fields are inset 5*scale on each side of the full width; for example, width 400 and
		// scale 2 give left 10 and width 380.
		views.get("txt_fn").vw.setLeft((int) (5d*scale));
		// Each field starts where its label ends; a label height of 30 gives top 30, and a 50-high
		// field then puts lbl_ln at 80.
		views.get("txt_fn").vw.setTop((int) (views.get("lbl_fn").vw.getTop() +views.get("lbl_fn").vw.getHeight()));
		views.get("txt_fn").vw.setWidth((int) (width*1.0d -10d*scale));
		views.get("lbl_ln").vw.setTop((int) (views.get("txt_fn").vw.getTop() +views.get("txt_fn").vw.getHeight()));
		views.get("lbl_ln").vw.setLeft(0);
		views.get("lbl_ln").vw.setWidth(width);
		views.get("txt_ln").vw.setLeft((int) (5d*scale));
		views.get("txt_ln").vw.setTop((int) (views.get("lbl_ln").vw.getTop() +views.get("lbl_ln").vw.getHeight()));
		views.get("txt_ln").vw.setWidth((int) (width*1.0d -10d*scale));
		views.get("lbl_email").vw.setTop((int) (views.get("txt_ln").vw.getTop() +views.get("txt_ln").vw.getHeight()));
		views.get("lbl_email").vw.setLeft(0);
		views.get("lbl_email").vw.setWidth(width);
		views.get("txt_email").vw.setLeft((int) (5d*scale));
		views.get("txt_email").vw.setTop((int) (views.get("lbl_email").vw.getTop() +views.get("lbl_email").vw.getHeight()));
		views.get("txt_email").vw.setWidth((int) (width*1.0d -10d*scale));
		views.get("lbl_tel").vw.setTop((int) (views.get("txt_email").vw.getTop() +views.get("txt_email").vw.getHeight()));
		views.get("lbl_tel").vw.setLeft(0);
		views.get("lbl_tel").vw.setWidth(width);
		views.get("txt_tel").vw.setLeft((int) (5d*scale));
		views.get("txt_tel").vw.setTop((int) (views.get("lbl_tel").vw.getTop() +views.get("lbl_tel").vw.getHeight()));
		views.get("txt_tel").vw.setWidth((int) (width*1.0d -10d*scale));
		// The button's bottom meets the screen bottom, and the button is centred horizontally.
		views.get("btnpurchase").vw.setTop((int) (height*1.0d -views.get("btnpurchase").vw.getHeight()));
		views.get("btnpurchase").vw.setLeft((int) (0.5d*width -views.get("btnpurchase").vw.getWidth()/2));
		// This depends on the button's top being set above, because the label ends 5*scale above
		// it.
		views.get("lbl_purchase").vw.setTop((int) (views.get("btnpurchase").vw.getTop() -5d*scale -views.get("lbl_purchase").vw.getHeight()));
		}
	}
