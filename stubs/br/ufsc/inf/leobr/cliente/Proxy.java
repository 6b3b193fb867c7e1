// Stand-in for the network client library's proxy, written from its callers: it talks to the
// stand-in Servidor over TCP, each message an Object[] whose first item names it. The port is the
// setting servidor.porta (a Java system property), 2626 when it is not set. The listener's
// callbacks run on the Swing event thread.
package br.ufsc.inf.leobr.cliente;

import java.awt.EventQueue;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

public class Proxy {

	private static Proxy instancia;

	private OuvidorProxy ouvinte;
	private Socket socket;
	private ObjectOutputStream saida;
	// Names of the current match's players by position, null outside a match.
	private volatile String[] nomes;

	public static synchronized Proxy getInstance() {
		if (instancia == null) {
			instancia = new Proxy();
		}
		return instancia;
	}

	/**
	 * The program takes the one proxy from getInstance; a test's second player makes its own.
	 */
	public Proxy() {
	}

	public void addOuvinte(OuvidorProxy ouvinte) {
		this.ouvinte = ouvinte;
	}

	static int porta() throws ArquivoMultiplayerException {
		String porta = System.getProperty("servidor.porta", "2626");
		try {
			return Integer.parseInt(porta);
		} catch (NumberFormatException e) {
			throw new ArquivoMultiplayerException("Porta inválida em servidor.porta: " + porta);
		}
	}

	public synchronized void conectar(String servidor, String nome)
			throws JahConectadoException, NaoPossivelConectarException, ArquivoMultiplayerException {
		if (this.socket != null) {
			throw new JahConectadoException("Já conectado ao servidor.");
		}
		int porta = porta();
		try {
			Socket novo = new Socket(servidor, porta);
			this.saida = new ObjectOutputStream(novo.getOutputStream());
			enviar("conectar", nome);
			ObjectInputStream entrada = new ObjectInputStream(novo.getInputStream());
			this.socket = novo;
			new Thread(() -> ouvir(novo, entrada)).start();
		} catch (IOException e) {
			throw new NaoPossivelConectarException("Não foi possível conectar a " + servidor + ":" + porta
					+ " (" + e.getMessage() + ")");
		}
	}

	public synchronized void desconectar() throws NaoConectadoException {
		verificarConectado();
		try {
			this.socket.close();
		} catch (IOException e) {
			// Already closed.
		}
		this.socket = null;
		this.nomes = null;
	}

	public void iniciarPartida(Integer numJogadores) throws NaoConectadoException {
		verificarConectado();
		enviar("iniciar", numJogadores);
	}

	public String obterNomeAdversario(Integer posicao) {
		String[] atuais = this.nomes;
		return atuais == null ? null : atuais[posicao - 1];
	}

	public void enviaJogada(Jogada jogada) throws NaoJogandoException {
		verificarJogando();
		enviar("jogada", jogada);
	}

	public void reiniciarPartida() throws NaoConectadoException, NaoJogandoException {
		verificarConectado();
		verificarJogando();
		enviar("reiniciar");
	}

	private void verificarConectado() throws NaoConectadoException {
		if (this.socket == null) {
			throw new NaoConectadoException("Não conectado ao servidor.");
		}
	}

	private void verificarJogando() throws NaoJogandoException {
		if (this.nomes == null) {
			throw new NaoJogandoException("Não há partida em andamento.");
		}
	}

	private synchronized void enviar(Object... mensagem) {
		escrever(this.saida, mensagem);
	}

	// Also the server's: each message goes whole, never as a reference to an earlier one, and a
	// broken connection is left to the thread that reads from it.
	static void escrever(ObjectOutputStream saida, Object[] mensagem) {
		try {
			saida.writeObject(mensagem);
			saida.reset();
			saida.flush();
		} catch (IOException e) {
			// The reading thread sees the broken connection.
		}
	}

	private void ouvir(Socket conexao, ObjectInputStream entrada) {
		try {
			while (true) {
				Object[] mensagem = (Object[]) entrada.readObject();
				if (mensagem[0].equals("iniciar")) {
					this.nomes = new String[] { (String) mensagem[2], (String) mensagem[3] };
				} else if (mensagem[0].equals("erro")) {
					this.nomes = null;
				}
				EventQueue.invokeLater(() -> avisar(mensagem));
			}
		} catch (IOException | ClassNotFoundException e) {
			synchronized (this) {
				// A connection closed by desconectar is no longer this.socket and is not reported.
				if (this.socket != conexao) {
					return;
				}
				this.socket = null;
				this.nomes = null;
			}
			EventQueue.invokeLater(() -> this.ouvinte.tratarConexaoPerdida());
		}
	}

	private void avisar(Object[] mensagem) {
		switch ((String) mensagem[0]) {
		case "iniciar":
			this.ouvinte.iniciarNovaPartida((Integer) mensagem[1]);
			break;
		case "naoIniciada":
			this.ouvinte.tratarPartidaNaoIniciada((String) mensagem[1]);
			break;
		case "erro":
			this.ouvinte.finalizarPartidaComErro((String) mensagem[1]);
			break;
		case "jogada":
			this.ouvinte.receberJogada((Jogada) mensagem[1]);
			break;
		}
	}
}
