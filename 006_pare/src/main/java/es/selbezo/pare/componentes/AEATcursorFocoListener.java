/*
 * Focus listener that scrolls mScroll so a newly focused text field or text area comes into view.
 * It first decides whether the component losing focus is already visible inside the scroll pane.
 * Scrolling happens when it is not, or when Tab or Enter is held. Target positions come from the
 * shared static mArray, looked up by component name. mScroll must be non-null by then, because the
 * scrolling path uses it without a check.
 */
package es.selbezo.pare.componentes;

import java.awt.event.FocusEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class AEATcursorFocoListener implements java.awt.event.FocusListener
{

	es.selbezo.pftw.mtrc.api.motor.IMotor mMotor;
	org.w3c.dom.Document mDoc;
	JScrollPane mScroll;
	/**
	 * Shared by every listener. Lookups take the first entry whose name matches, and with no match
	 * the position stays (0,0).
	 */
	static ArrayList<ElementoPanel> mArray = new ArrayList<ElementoPanel>();


	public AEATcursorFocoListener()
	{

	}

	public void focusGained(FocusEvent e)
	{
		JComponent mOppositeComponent = null;
		boolean visible = false;

		try
		{
			// The opposite component is the one losing focus. One named "CopiarCalculadora" is
			// ignored, and a non-JComponent fails the cast and is treated as none.
			if (e.getOppositeComponent() != null)
			{
				if (e.getOppositeComponent().getName() != null)
				{
					if (e.getOppositeComponent().getName().equals("CopiarCalculadora"))
					{
						mOppositeComponent = null;
					}
					else
					{
						mOppositeComponent = (JComponent) e.getOppositeComponent();
					}
				}
				else
				{
					mOppositeComponent = (JComponent) e.getOppositeComponent();
				}

			}
		}
		catch (Exception mE)
		{
			mOppositeComponent = null;
		}



		if (mOppositeComponent!=null &&
				mOppositeComponent.isShowing() &&
				mScroll!=null && mScroll.getVerticalScrollBar() != null && mScroll.getHorizontalScrollBar() != null)
		{
			// Visibility is only judged when both scroll bars have more content than viewport;
			// otherwise visible stays false and scrolling follows.
			if (mScroll.getVerticalScrollBar().getMaximum() > mScroll.getVerticalScrollBar().getVisibleAmount()
				&& mScroll.getHorizontalScrollBar().getMaximum() > mScroll.getHorizontalScrollBar().getVisibleAmount())
			{
				java.awt.Point mOppositeComponentPos = mOppositeComponent.getLocationOnScreen();
				java.awt.Point mScrollPos = mScroll.getLocationOnScreen();

				int iScrollHeight = mScroll.getHeight();
				int iScrollWidth = mScroll.getWidth();

				if (mOppositeComponentPos.x >= mScrollPos.x && mOppositeComponentPos.x <= iScrollWidth
						&& mOppositeComponentPos.y >= mScrollPos.y && mOppositeComponentPos.y <= iScrollHeight)
				{
					visible = true;
				}

			}
		}

		if (	Teclado.isPressed(java.awt.event.KeyEvent.VK_TAB) ||
				Teclado.isPressed(java.awt.event.KeyEvent.VK_ENTER) ||
				!visible)
		{
			java.awt.Component miComponente = null;
			int j;
			Object o = e.getSource();
			java.awt.Point miPS = new java.awt.Point();
			String miName;

			// Vertical scrolling only happens when the content is taller than the viewport.
			if (mScroll.getVerticalScrollBar().getMaximum() > mScroll.getVerticalScrollBar().getVisibleAmount())
			{
				// This test is true only when the source's class is JTextField or one of its
				// superclasses, so subclasses such as AEATTextField take neither branch.
				if (o.getClass().isAssignableFrom(JTextField.class))
				{
					miComponente = new JTextField();
					miComponente = (JTextField) e.getSource();

					for (j = 0; j < mArray.size(); j++)
					{
						miName = mArray.get(j).nombre();
						if (miComponente.getName().equals(miName))
						{
							miPS = mArray.get(j).posicion();
							break;
						}
					}
					// Example: with miPS.y=600, the bar at screen y=100 and a visible amount of
					// 300, miVScrollBarPos is 400. A height of 20 then gives val=600-400+40=240. A
					// position of 250 or less (not above 300) scrolls to the top instead.
					int miVScrollBarPos = mScroll.getVerticalScrollBar().getLocationOnScreen().y + mScroll.getVerticalScrollBar().getVisibleAmount();

					if (miPS.y > mScroll.getVerticalScrollBar().getVisibleAmount())
					{
						int val = miPS.y - miVScrollBarPos + (miComponente.getHeight() * 2);
						mScroll.getVerticalScrollBar().setValue(val);
					}
					else
					{
						mScroll.getVerticalScrollBar().setValue(0);
					}
				}
				else if (o.getClass().isAssignableFrom(JTextArea.class))
				{
					miComponente = new JTextArea();
					miComponente = (JTextArea) e.getSource();

					for (j = 0; j < mArray.size(); j++)
					{
						miName = mArray.get(j).nombre();
						if (miComponente.getName().equals(miName))
						{
							miPS = mArray.get(j).posicion();
							break;
						}
					}

					if (mScroll.getVerticalScrollBar()!=null)
					{
						int miVScrollBarPos = mScroll.getVerticalScrollBar().getLocationOnScreen().y + mScroll.getVerticalScrollBar().getVisibleAmount();

						if (miPS.y > mScroll.getVerticalScrollBar().getVisibleAmount())
						{
							int val = miPS.y - miVScrollBarPos + (miComponente.getHeight() * 2);
							mScroll.getVerticalScrollBar().setValue(val);
						}
						else
						{
							mScroll.getVerticalScrollBar().setValue(0);
						}
					}
				}
			}

			// Horizontal scrolling applies the same formula to x and width, and only for an exact
			// JTextField source.
			if (mScroll.getHorizontalScrollBar().getMaximum() > mScroll.getHorizontalScrollBar().getVisibleAmount()
				&& o.getClass().isAssignableFrom(JTextField.class))
			{
				miComponente = new JTextField();
				miComponente = (JTextField) e.getSource();

				for (j = 0; j < mArray.size(); j++)
				{
					miName = mArray.get(j).nombre();
					if (miComponente.getName().equals(miName))
					{
						miPS = mArray.get(j).posicion();
						break;
					}
				}
				if (mScroll.getHorizontalScrollBar()!=null)
				{
					int miHScrollBarPos = mScroll.getHorizontalScrollBar().getLocationOnScreen().x + mScroll.getHorizontalScrollBar().getVisibleAmount();

					if (miPS.x > mScroll.getHorizontalScrollBar().getVisibleAmount())
					{
						int val = miPS.x - miHScrollBarPos + (miComponente.getWidth() * 2);
						mScroll.getHorizontalScrollBar().setValue(val);
					}
					else
					{
						mScroll.getHorizontalScrollBar().setValue(0);
					}
				}
				else if (o.getClass().isAssignableFrom(JTextArea.class))
				{
					miComponente = new JTextArea();
					miComponente = (JTextArea) e.getSource();

					for (j = 0; j < mArray.size(); j++)
					{
						miName = mArray.get(j).nombre();
						if (miComponente.getName().equals(miName))
						{
							miPS = mArray.get(j).posicion();
							break;
						}
					}
					if (mScroll.getHorizontalScrollBar()!=null)
					{
						int miHScrollBarPos = mScroll.getHorizontalScrollBar().getLocationOnScreen().x + mScroll.getHorizontalScrollBar().getVisibleAmount();

						if (miPS.x > mScroll.getHorizontalScrollBar().getVisibleAmount())
						{
							int val = miPS.x - miHScrollBarPos + (miComponente.getWidth() * 2);
							mScroll.getHorizontalScrollBar().setValue(val);
						}
						else
						{
							mScroll.getHorizontalScrollBar().setValue(0);
						}
					}
				}
			}
		}
	}

	public void focusLost(FocusEvent e)
	{
	}
}
