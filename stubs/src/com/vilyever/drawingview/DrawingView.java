// Stand-in for the DrawingView library's view: a transparent surface for finger strokes with eraser, undo and redo.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    private final List<Pair<Path, Paint>> strokes = new ArrayList<>();
    private final List<Pair<Path, Paint>> redoStack = new ArrayList<>();
    private PenBrush brush = PenBrush.defaultBrush();
    private Path current;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public void clear() {
        strokes.clear();
        redoStack.clear();
        invalidate();
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        redoStack.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void redo() {
        strokes.add(redoStack.remove(redoStack.size() - 1));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(brush.getSize());
                paint.setColor(brush.getColor());
                if (brush.isEraser()) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                current = new Path();
                current.moveTo(x, y);
                // A tap alone still leaves a dot.
                current.lineTo(x + 0.1f, y);
                strokes.add(new Pair<>(current, paint));
                redoStack.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.saveLayer(null, null);
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        canvas.restoreToCount(count);
    }
}
