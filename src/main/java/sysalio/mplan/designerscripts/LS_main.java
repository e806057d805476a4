/*
 * Positions a parts menu with a category button column, a settings panel, a project browser, a PNG
 * export dialog and two bottom bars from the screen width, height and scale. It never calls
 * scaleAll, so any size it does not set comes from the views as they arrive. Many statements read
 * a size or position written a few lines earlier, so statement order is part of the layout: panels
 * get their size before children are aligned against it, and buttons in one row copy an already
 * placed button's top.
 */
package sysalio.mplan.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_main {
	/**
	 * Every name looked up must be a key in views, otherwise get returns null and the chained call
	 * throws NullPointerException. Each (int) cast truncates toward zero.
	 */
	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		// The parts menu is 460*scale wide, starts 20*scale from the top, fills the rest of the
		// height and is centred; for example, width 1000, height 800 and scale 1.5 give width 690,
		// height 770 and left 155.
		views.get("pnl_partsmeni").vw.setWidth((int) (460d*scale));
		views.get("pnl_partsmeni").vw.setTop((int) (20d*scale));
		views.get("pnl_partsmeni").vw.setHeight((int) (1d*height -20d*scale));
		views.get("pnl_partsmeni").vw.setLeft((int) (0.5d*width -views.get("pnl_partsmeni").vw.getWidth()/2));
		views.get("btn_closepartsmeni").vw.setTop((int) (10d*scale));
		// Right-aligns the close button 10*scale inside the panel edge, so the panel width must
		// already be set.
		views.get("btn_closepartsmeni").vw.setLeft((int) (views.get("pnl_partsmeni").vw.getWidth() -10d*scale -views.get("btn_closepartsmeni").vw.getWidth()));
		views.get("lst_partsmeni").vw.setTop((int) (45d*scale));
		// The list and the category column share a top of 45*scale and stop 10*scale above the
		// panel bottom; panel height 770 at scale 1.5 gives height 687.
		views.get("lst_partsmeni").vw.setHeight((int) (views.get("pnl_partsmeni").vw.getHeight() -55d*scale));
		views.get("lst_partsmeni").vw.setLeft((int) (90d*scale));
		// The list starts at 90*scale, just right of the 75*scale-wide column at 10*scale, and
		// ends 10*scale before the panel edge; panel width 690 at scale 1.5 gives left 135 and
		// width 540.
		views.get("lst_partsmeni").vw.setWidth((int) (views.get("pnl_partsmeni").vw.getWidth() -100d*scale));
		views.get("scrl_kategorijedijelova").vw.setLeft((int) (10d*scale));
		views.get("scrl_kategorijedijelova").vw.setTop((int) (45d*scale));
		views.get("scrl_kategorijedijelova").vw.setWidth((int) (75d*scale));
		views.get("scrl_kategorijedijelova").vw.setHeight((int) (views.get("pnl_partsmeni").vw.getHeight() -55d*scale));
		views.get("pnl_kategorijedijelova").vw.setLeft((int) (10d*scale));
		views.get("pnl_kategorijedijelova").vw.setTop((int) (45d*scale));
		views.get("pnl_kategorijedijelova").vw.setWidth((int) (75d*scale));
		views.get("pnl_kategorijedijelova").vw.setHeight((int) (views.get("pnl_partsmeni").vw.getHeight() -55d*scale));
		// Category buttons form a column of 40*scale rows at tops 5, 45, 85 and so on up to 365
		// times scale, each touching the next. Each width copies pnl_kategorijedijelova's width,
		// so they must come after that panel is sized.
		views.get("btn_kat_allparts").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_allparts").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_allparts").vw.setTop((int) (5d*scale));
		views.get("btn_kat_allparts").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_safety").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_safety").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_safety").vw.setTop((int) (45d*scale));
		views.get("btn_kat_safety").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_relays").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_relays").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_relays").vw.setTop((int) (85d*scale));
		views.get("btn_kat_relays").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_switches").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_switches").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_switches").vw.setTop((int) (125d*scale));
		views.get("btn_kat_switches").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_motors").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_motors").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_motors").vw.setTop((int) (165d*scale));
		views.get("btn_kat_motors").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_signalisation").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_signalisation").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_signalisation").vw.setTop((int) (205d*scale));
		views.get("btn_kat_signalisation").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_electronics").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_electronics").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_electronics").vw.setTop((int) (245d*scale));
		views.get("btn_kat_electronics").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_actuators").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_actuators").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_actuators").vw.setTop((int) (285d*scale));
		views.get("btn_kat_actuators").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_labelskonektors").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_labelskonektors").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_labelskonektors").vw.setTop((int) (325d*scale));
		views.get("btn_kat_labelskonektors").vw.setHeight((int) (40d*scale));
		views.get("btn_kat_heating").vw.setLeft((int) (5d*scale));
		views.get("btn_kat_heating").vw.setWidth(views.get("pnl_kategorijedijelova").vw.getWidth());
		views.get("btn_kat_heating").vw.setTop((int) (365d*scale));
		views.get("btn_kat_heating").vw.setHeight((int) (40d*scale));
		views.get("scrl_settings").vw.setTop((int) (45d*scale));
		views.get("scrl_settings").vw.setLeft((int) (10d*scale));
		// The settings scroll view is inset 10*scale at the sides and sized from pnl_settings as
		// it arrives, since this method never sizes that panel.
		views.get("scrl_settings").vw.setWidth((int) (views.get("pnl_settings").vw.getWidth() -20d*scale));
		views.get("scrl_settings").vw.setHeight((int) (views.get("pnl_settings").vw.getHeight() -55d*scale));
		views.get("btn_settings_close").vw.setLeft((int) (views.get("pnl_settings").vw.getWidth() -10d*scale -views.get("btn_settings_close").vw.getWidth()));
		views.get("btn_settings_close").vw.setTop((int) (10d*scale));
		views.get("lbl_status").vw.setLeft((int) (20d*scale));
		// The status label spans from 20*scale to 20*scale before btn_page_edit's current left.
		views.get("lbl_status").vw.setWidth((int) (views.get("btn_page_edit").vw.getLeft() -40d*scale));
		// The browser gets its 450 by 300 scale size first because the close button alignment and
		// the centring below both read that size.
		views.get("pnl_projectsbrowse").vw.setHeight((int) (300d*scale));
		views.get("pnl_projectsbrowse").vw.setWidth((int) (450d*scale));
		views.get("label4").vw.setLeft((int) (15d*scale));
		views.get("label4").vw.setTop((int) (10d*scale));
		views.get("btn_projectsclose").vw.setLeft((int) (views.get("pnl_projectsbrowse").vw.getWidth() -10d*scale -views.get("btn_projectsclose").vw.getWidth()));
		views.get("btn_projectsclose").vw.setTop((int) (10d*scale));
		views.get("pnl_projectsbrowse").vw.setTop((int) (0.5d*height -views.get("pnl_projectsbrowse").vw.getHeight()/2));
		views.get("pnl_projectsbrowse").vw.setLeft((int) (0.5d*width -views.get("pnl_projectsbrowse").vw.getWidth()/2));
		views.get("lst_projectsopen").vw.setLeft((int) (10d*scale));
		views.get("lst_projectsopen").vw.setTop((int) (45d*scale));
		views.get("lst_projectsopen").vw.setWidth((int) (views.get("pnl_projectsbrowse").vw.getWidth() -20d*scale));
		// Places the selected-project label directly under the list, with the same left and width.
		views.get("lbl_projectselected").vw.setTop((int) (views.get("lst_projectsopen").vw.getTop() +views.get("lst_projectsopen").vw.getHeight()));
		views.get("lbl_projectselected").vw.setLeft(views.get("lst_projectsopen").vw.getLeft());
		views.get("lbl_projectselected").vw.setWidth(views.get("lst_projectsopen").vw.getWidth());
		// The new-project button sits 5*scale above the browser bottom, and the open, rename and
		// delete buttons copy its top so all four share one row.
		views.get("btn_projectsnew").vw.setTop((int) (views.get("pnl_projectsbrowse").vw.getHeight() -5d*scale -views.get("btn_projectsnew").vw.getHeight()));
		views.get("btn_projectopenselected").vw.setTop(views.get("btn_projectsnew").vw.getTop());
		views.get("btn_projectrename").vw.setTop(views.get("btn_projectsnew").vw.getTop());
		views.get("btn_projectdelete").vw.setTop(views.get("btn_projectsnew").vw.getTop());
		views.get("btn_settings_show").vw.setLeft((int) (views.get("btn_togglejoystick").vw.getLeft() +views.get("btn_togglejoystick").vw.getWidth() +10d*scale));
		views.get("btn_settings_show").vw.setTop((int) (2d*scale));
		// Centres the export panel using its existing size; its close button is then a 30*scale
		// square right-aligned 10*scale inside it.
		views.get("pnl_exportpng").vw.setLeft((int) (0.5d*width -views.get("pnl_exportpng").vw.getWidth()/2));
		views.get("pnl_exportpng").vw.setTop((int) (0.5d*height -views.get("pnl_exportpng").vw.getHeight()/2));
		views.get("label1").vw.setTop((int) (10d*scale));
		views.get("label1").vw.setLeft((int) (10d*scale));
		views.get("btn_cancelexport").vw.setWidth((int) (30d*scale));
		views.get("btn_cancelexport").vw.setHeight((int) (30d*scale));
		views.get("btn_cancelexport").vw.setLeft((int) (views.get("pnl_exportpng").vw.getWidth() -10d*scale -views.get("btn_cancelexport").vw.getWidth()));
		views.get("btn_cancelexport").vw.setTop((int) (10d*scale));
		views.get("txt_imagename").vw.setTop((int) (45d*scale));
		views.get("label2").vw.setTop((int) (views.get("txt_imagename").vw.getTop() +views.get("txt_imagename").vw.getHeight()));
		views.get("pnl_partoptions").vw.setLeft((int) (2d*scale));
		views.get("pnl_partoptions").vw.setWidth((int) (45d*scale));
		views.get("pnl_partoptions").vw.setHeight((int) (30d*scale));
		views.get("pnl_partoptions").vw.setTop((int) (1d*height -2d*scale -views.get("pnl_partoptions").vw.getHeight()));
		views.get("pnl_ads").vw.setWidth((int) (320d*scale));
		views.get("pnl_ads").vw.setHeight((int) (50d*scale));
		// The ad panel is 320 by 50 scale units, 5*scale above the bottom and 5*scale right of the
		// options box; at scale 2 and height 800 its top is 800-(10+100)=690.
		views.get("pnl_ads").vw.setTop((int) (1d*height -(5d*scale +views.get("pnl_ads").vw.getHeight())));
		views.get("pnl_ads").vw.setLeft((int) (views.get("pnl_partoptions").vw.getLeft() +views.get("pnl_partoptions").vw.getWidth() +5d*scale));
		}
	}
