package Controller;

import javax.swing.JButton;

/**
 * Class JButtonJogo
 * 
 * Uma casa do tabuleiro: sua posição, a imagem do spot, a do robô e as paredes.
 */
public class JButtonJogo extends JButton {

	// Atributos
	private int posX;
	private int posY;
	private String tag;
	private String robo;
	private boolean top, right, bottom, left;

	public JButtonJogo(int posX, int posY) {
		this.posX = posX;
		this.posY = posY;
		// Casa sem spot e sem robô
		this.tag = "";
		this.robo = "";
	}

	public int getPosX() {
		return posX;
	}

	public int getPosY() {
		return posY;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getRobo() {
		return robo;
	}

	public void setRobo(String robo) {
		this.robo = robo;
	}

	public boolean isTop() {
		return top;
	}

	public void setTop(boolean top) {
		this.top = top;
	}

	public boolean isRight() {
		return right;
	}

	public void setRight(boolean right) {
		this.right = right;
	}

	public boolean isBottom() {
		return bottom;
	}

	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}

	public boolean isLeft() {
		return left;
	}

	public void setLeft(boolean left) {
		this.left = left;
	}
}
