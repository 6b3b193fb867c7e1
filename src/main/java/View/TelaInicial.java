package View;

import java.awt.GridLayout;
import java.util.function.IntSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import Controller.AtorJogador;

/**
 * Class TelaInicial
 * 
 * Janela principal com as quatro ações do jogador.
 */
public class TelaInicial extends JFrame {

	// Atributos
	protected AtorJogador atorJogador;

	public TelaInicial() {
		super("Robôs");
		this.atorJogador = new AtorJogador(this);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLayout(new GridLayout(0, 1));
		adicionarAcao("Conectar", atorJogador::conectar);
		adicionarAcao("Desconectar", atorJogador::desconectar);
		adicionarAcao("Iniciar partida", atorJogador::iniciarPartida);
		adicionarAcao("Reiniciar partida", atorJogador::reiniciarPartida);
		setSize(300, 200);
		setLocationRelativeTo(null);
	}

	// Cada ação mostra o código que o AtorJogador devolve
	private void adicionarAcao(String nome, IntSupplier acao) {
		JButton botao = new JButton(nome);
		botao.addActionListener(e -> notificarResultado(acao.getAsInt()));
		add(botao);
	}

	/**
	 * Pergunta a máquina onde o servidor está rodando
	 */
	public String obterServidor() {
		return JOptionPane.showInputDialog(this, "Servidor:", "localhost");
	}

	/**
	 * Pergunta o nome do jogador
	 */
	public String obterIdJogador() {
		return JOptionPane.showInputDialog(this, "Nome do jogador:");
	}

	/**
	 * Mostra a mensagem de cada código de resultado
	 */
	public void notificarResultado(int codigo) {
		String mensagem = switch (codigo) {
		case 0 -> "Conectado ao servidor.";
		case 1 -> "Você já está conectado.";
		case 2 -> "Não foi possível conectar ao servidor.";
		case 3 -> "Desconectado do servidor.";
		case 4 -> "Você não está conectado.";
		case 5 -> "Não foi possível desconectar.";
		case 6 -> "Partida solicitada.";
		case 7 -> "Já existe uma partida em andamento.";
		case 8 -> "Não há partida em andamento.";
		case 13 -> "Pedido de reinício enviado ao outro jogador.";
		case 14 -> "O outro jogador recusou reiniciar a partida.";
		default -> "Código " + codigo;
		};
		JOptionPane.showMessageDialog(this, mensagem);
	}

	/**
	 * Faz uma pergunta de sim ou não
	 * 
	 * @return true se a resposta for sim
	 */
	public boolean perguntar(String pergunta) {
		return JOptionPane.showConfirmDialog(this, pergunta, "Robôs",
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
