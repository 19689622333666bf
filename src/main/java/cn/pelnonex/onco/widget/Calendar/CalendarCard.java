package cn.pelnonex.onco.widget.Calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.pelnonex.api.c2s.common.bean.OrderBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One month of the reminder calendar: a row of weekday names (Sunday first) over six rows of seven
 * day cells. Today's number is in the theme colour, the chosen day sits on a filled circle, and a
 * day with an order gets a small dot under its number. Cells outside the month stay empty.
 *
 * A tap on a day chooses it and calls listener.clickDate with that day. The month shown is shared
 * by the cards of one calendar (the reminder screen pages three cards): it starts at the current
 * month when a card is made, rightSlide shows the month after it and leftSlide the month before,
 * and each of these calls listener.changeDate with the month now shown.
 */
public class CalendarCard extends View {

	/** What the screen holding the cards is told. */
	public interface OnCellClickListener {
		/** A day of the shown month was tapped. */
		void clickDate(CustomDate date);

		/** The card now shows the month of date (its first day). */
		void changeDate(CustomDate date);
	}

	private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
	private static final int COLUMNS = 7;
	/** One row of weekday names and six rows of days. */
	private static final int ROWS = 7;
	private static final int COLOR_THEME = 0xFF0F9D8F;

	/**
	 * The month the calendar shows, shared by its three cards: a card turned by rightSlide or
	 * leftSlide moves on from the month the previous page showed, which another card drew.
	 */
	private static CustomDate sShowDate;

	private final OnCellClickListener _listener;
	private final Paint _textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint _circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int _touchSlop;
	/** The month this card draws; day is 1. */
	private CustomDate _showDate;
	private CustomDate _selectDate;
	/** Days holding an order, as "yyyy-MM-dd". */
	private final Set<String> _orderDays = new HashSet<String>();
	private float _downX;
	private float _downY;

	public CalendarCard(Context context, OnCellClickListener listener) {
		super(context);
		_listener = listener;
		_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		_textPaint.setTextAlign(Paint.Align.CENTER);
		_circlePaint.setStyle(Paint.Style.FILL);

		Calendar c = Calendar.getInstance();
		sShowDate = new CustomDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1);
		_showDate = sShowDate;
		notifyMonth();
	}

	/** Shows the month after the one last shown, with the orders of list marked. */
	public void rightSlide(List<OrderBean> list) {
		sShowDate = sShowDate.nextMonth();
		showSharedMonth(list);
	}

	/** Shows the month before the one last shown, with the orders of list marked. */
	public void leftSlide(List<OrderBean> list) {
		sShowDate = sShowDate.previousMonth();
		showSharedMonth(list);
	}

	private void showSharedMonth(List<OrderBean> list) {
		_showDate = sShowDate;
		markOrders(list);
		invalidate();
		notifyMonth();
	}

	/** Marks the days of the orders in list (replacing earlier marks) and redraws. */
	public void update(List<OrderBean> list) {
		markOrders(list);
		invalidate();
	}

	/** Draws date as the chosen day; shown only while this card shows date's month. */
	public void updateSelectData(CustomDate date) {
		_selectDate = date;
		invalidate();
	}

	private void notifyMonth() {
		if (_listener != null) {
			_listener.changeDate(new CustomDate(_showDate.year, _showDate.month, 1));
		}
	}

	private void markOrders(List<OrderBean> list) {
		_orderDays.clear();
		if (list == null) {
			return;
		}
		for (OrderBean bean : list) {
			if (bean == null) {
				continue;
			}
			if (bean.getConsultOrder() != null) {
				addOrderDay(bean.getConsultOrder().getGeneralDate());
			}
			if (bean.getReservationOrder() != null) {
				addOrderDay(bean.getReservationOrder().getGeneralDate());
			}
		}
	}

	private void addOrderDay(String generalDate) {
		if (generalDate != null && generalDate.length() >= 10) {
			_orderDays.add(generalDate.substring(0, 10));
		}
	}

	/** Column (0 = Sunday) of the first day of the shown month. */
	private int firstColumn() {
		return _showDate.week;
	}

	/**
	 * The day of the shown month in the given cell, or 0 when the cell is the weekday row or lies
	 * outside the month.
	 */
	private int dayAt(int row, int column) {
		if (row < 1 || row >= ROWS || column < 0 || column >= COLUMNS) {
			return 0;
		}
		int day = (row - 1) * COLUMNS + column - firstColumn() + 1;
		return day >= 1 && day <= _showDate.daysInMonth() ? day : 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellWidth = getWidth() / (float) COLUMNS;
		float cellHeight = getHeight() / (float) ROWS;
		if (cellWidth <= 0 || cellHeight <= 0) {
			return;
		}
		float textSize = Math.min(cellWidth, cellHeight) * 0.4f;
		_textPaint.setTextSize(textSize);
		float baseline = cellHeight / 2f - (_textPaint.descent() + _textPaint.ascent()) / 2f;

		_textPaint.setColor(0xFF999999);
		for (int column = 0; column < COLUMNS; column++) {
			canvas.drawText(WEEK_NAMES[column], cellWidth * (column + 0.5f), baseline, _textPaint);
		}

		Calendar c = Calendar.getInstance();
		CustomDate today = new CustomDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH));
		float radius = Math.min(cellWidth, cellHeight) * 0.4f;
		for (int row = 1; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				int day = dayAt(row, column);
				if (day == 0) {
					continue;
				}
				CustomDate date = new CustomDate(_showDate.year, _showDate.month, day);
				float cx = cellWidth * (column + 0.5f);
				float top = cellHeight * row;
				boolean selected = date.isSameDay(_selectDate);
				if (selected) {
					_circlePaint.setColor(COLOR_THEME);
					canvas.drawCircle(cx, top + cellHeight / 2f, radius, _circlePaint);
					_textPaint.setColor(0xFFFFFFFF);
				} else if (date.isSameDay(today)) {
					_textPaint.setColor(COLOR_THEME);
				} else {
					_textPaint.setColor(0xFF333333);
				}
				canvas.drawText(String.valueOf(day), cx, top + baseline, _textPaint);
				if (_orderDays.contains(date.toString())) {
					_circlePaint.setColor(selected ? 0xFFFFFFFF : 0xFFE53935);
					canvas.drawCircle(cx, top + cellHeight / 2f + radius * 0.7f, radius / 8f,
							_circlePaint);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			_downX = event.getX();
			_downY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
			// Only a tap chooses a day; a finger that moved was paging the months.
			if (Math.abs(event.getX() - _downX) < _touchSlop
					&& Math.abs(event.getY() - _downY) < _touchSlop) {
				clickCell(event.getX(), event.getY());
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}

	private void clickCell(float x, float y) {
		if (getWidth() <= 0 || getHeight() <= 0) {
			return;
		}
		int column = (int) (x / (getWidth() / (float) COLUMNS));
		int row = (int) (y / (getHeight() / (float) ROWS));
		int day = dayAt(row, column);
		if (day == 0) {
			return;
		}
		_selectDate = new CustomDate(_showDate.year, _showDate.month, day);
		invalidate();
		if (_listener != null) {
			_listener.clickDate(_selectDate);
		}
	}
}
