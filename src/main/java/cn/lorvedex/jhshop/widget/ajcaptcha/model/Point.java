package cn.lorvedex.jhshop.widget.ajcaptcha.model;

/**
 * A point in the captcha image, serialized by Gson as {"x":..,"y":..}.
 */
public class Point {
    private double x;
    private double y;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
