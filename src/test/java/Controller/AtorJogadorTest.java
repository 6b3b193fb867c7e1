package Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import View.TelaInicial;
import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.Servidor;

/**
 * Ações do jogador contra o servidor substituto em 127.0.0.1. O jogador "ana" é o programa; "bia",
 * o adversário, é um segundo Proxy ouvido por este teste.
 */
public class AtorJogadorTest implements OuvidorProxy {

	private static int porta;

	// A tela real, com as perguntas respondidas pelo teste
	static class TelaTeste extends TelaInicial {
		final List<Integer> codigos = new CopyOnWriteArrayList<>();
		volatile boolean resposta;

		public String obterServidor() {
			return "127.0.0.1";
		}

		public String obterIdJogador() {
			return "ana";
		}

		public void notificarResultado(int codigo) {
			codigos.add(codigo);
		}

		public boolean perguntar(String pergunta) {
			return resposta;
		}

		AtorJogador ator() {
			return atorJogador;
		}
	}

	private TelaTeste tela;
	private AtorJogador ana;
	private final Proxy bia = new Proxy();
	private final List<Jogada> jogadasBia = new CopyOnWriteArrayList<>();
	private final List<Integer> ordensBia = new CopyOnWriteArrayList<>();
	private volatile String erroBia;

	private static int portaLivre() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@BeforeClass
	public static void iniciarServidor() throws Exception {
		porta = portaLivre();
		System.setProperty("servidor.porta", "" + porta);
		Thread servidor = new Thread(() -> {
			try {
				Servidor.main(new String[] { "127.0.0.1" });
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		servidor.setDaemon(true);
		servidor.start();
		esperar(() -> {
			try (java.net.Socket socket = new java.net.Socket("127.0.0.1", porta)) {
				return true;
			} catch (Exception e) {
				return false;
			}
		});
	}

	@Before
	public void abrirTela() {
		tela = new TelaTeste();
		ana = tela.ator();
		bia.addOuvinte(this);
	}

	@After
	public void desconectar() throws Exception {
		for (Proxy proxy : new Proxy[] { Proxy.getInstance(), bia }) {
			try {
				proxy.desconectar();
			} catch (Exception e) {
				// Já desconectado
			}
		}
		// O servidor retira os dois antes do próximo teste
		Thread.sleep(200);
	}

	private static void esperar(BooleanSupplier condicao) throws Exception {
		for (int i = 0; i < 200 && !condicao.getAsBoolean(); i++) {
			Thread.sleep(25);
		}
		assertTrue(condicao.getAsBoolean());
	}

	private void clicar(Component botao) {
		((JButton) botao).doClick();
	}

	private void iniciarPartida() throws Exception {
		assertEquals(0, ana.conectar());
		bia.conectar("127.0.0.1", "bia");
		assertEquals(6, ana.iniciarPartida());
		esperar(() -> ana.tabuleiro.isAndamento() && ordensBia.equals(List.of(2)));
	}

	// O retrato de cada casa: spot, robô e paredes
	private static String retrato(Tabuleiro tabuleiro) {
		StringBuilder retrato = new StringBuilder(tabuleiro.getAlvo());
		for (JButtonJogo[] linha : tabuleiro.getButtons()) {
			for (JButtonJogo casa : linha) {
				retrato.append(casa.getTag() + casa.getRobo() + casa.isTop() + casa.isRight() + casa.isBottom()
						+ casa.isLeft() + "|");
			}
		}
		return retrato.toString();
	}

	private static JButtonJogo umRobo(Tabuleiro tabuleiro) {
		for (JButtonJogo[] linha : tabuleiro.getButtons()) {
			for (JButtonJogo casa : linha) {
				if (!casa.getRobo().equals("")) {
					return casa;
				}
			}
		}
		return null;
	}

	@Test
	public void codigosDasAcoesDaTelaInicial() throws Exception {
		Component[] acoes = tela.getContentPane().getComponents();
		System.setProperty("servidor.porta", "" + portaLivre());
		clicar(acoes[0]);
		System.setProperty("servidor.porta", "" + porta);
		clicar(acoes[1]);
		clicar(acoes[2]);
		clicar(acoes[3]);
		clicar(acoes[0]);
		clicar(acoes[0]);
		clicar(acoes[1]);
		// A conexão cai: a partida não é pedida, o mapa não abre e se pode conectar de novo
		clicar(acoes[0]);
		Proxy.getInstance().desconectar();
		clicar(acoes[2]);
		clicar(acoes[0]);
		assertFalse(ana.mapSelection.isVisible());
		// O servidor cai logo após a conexão: ana não fica dada como conectada
		clicar(acoes[1]);
		try (ServerSocket queda = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket socket = queda.accept()) {
					new ObjectOutputStream(socket.getOutputStream()).flush();
					new ObjectInputStream(socket.getInputStream()).readObject();
				} catch (Exception e) {
					// O teste falha adiante
				}
			}).start();
			System.setProperty("servidor.porta", "" + queda.getLocalPort());
			EventQueue.invokeAndWait(() -> clicar(acoes[0]));
			esperar(() -> !ana.conectado);
		}
		System.setProperty("servidor.porta", "" + porta);
		clicar(acoes[0]);
		assertEquals(List.of(2, 4, 4, 8, 0, 1, 3, 0, 4, 0, 3, 0, 0), tela.codigos);
	}

	@Test
	public void partidaComMapaEscolhidoEJogadasRepetidasDoOutroLado() throws Exception {
		iniciarPartida();
		assertEquals(7, ana.iniciarPartida());
		assertEquals("bia", ana.getNomeAdversario());
		clicar(ana.mapSelection.getContentPane().getComponent(1));
		esperar(() -> jogadasBia.size() == 1);

		Tabuleiro tabuleiroBia = new Tabuleiro(null);
		tabuleiroBia.setJogador1(new Jogador("bia", false));
		tabuleiroBia.setJogador2(new Jogador("ana", true));
		tabuleiroBia.receberJogada((Lance) jogadasBia.get(0));
		assertEquals(retrato(ana.tabuleiro), retrato(tabuleiroBia));

		for (String direcao : new String[] { "direita", "baixo", "esquerda", "cima" }) {
			umRobo(ana.tabuleiro).doClick();
			ana.tabuleiro.getJanelaJogo().mover(direcao);
		}
		// A quarta tentativa, fora da vez, não move nada nem é enviada
		esperar(() -> jogadasBia.size() == 4);
		for (Jogada jogada : jogadasBia.subList(1, 4)) {
			tabuleiroBia.receberJogada((Lance) jogada);
		}
		assertEquals(retrato(ana.tabuleiro), retrato(tabuleiroBia));
		assertFalse(ana.tabuleiro.getJogador1().isTurno());
		assertTrue(tabuleiroBia.getJogador1().isTurno());

		// Na vez de bia, sem robô escolhido, nada se move
		tabuleiroBia.getJanelaJogo().mover("cima");
		assertEquals(retrato(ana.tabuleiro), retrato(tabuleiroBia));
	}

	@Test
	public void reinicioRecusadoOuAceitoEDesconexaoDuranteAPartida() throws Exception {
		iniciarPartida();
		// bia pede e ana recusa: a recusa é um lance nulo, que não chega ao tabuleiro
		ana.receberJogada(null);
		esperar(() -> jogadasBia.size() == 1 && jogadasBia.get(0) == null);

		// ana pede e bia recusa
		assertEquals(13, ana.reiniciarPartida());
		esperar(() -> jogadasBia.size() == 2);
		bia.enviaJogada(null);
		esperar(() -> tela.codigos.contains(14));

		// bia pede e ana aceita: os dois recebem uma nova partida
		Jogador antes = ana.tabuleiro.getJogador1();
		tela.resposta = true;
		ana.receberJogada(null);
		esperar(() -> ordensBia.size() == 2 && ana.tabuleiro.getJogador1() != antes);
		assertTrue(ana.tabuleiro.getJogador1().isTurno());

		assertEquals(3, ana.desconectar());
		esperar(() -> erroBia != null);
		// Sem partida no servidor, o pedido de reinício não sai
		assertEquals(8, ana.reiniciarPartida());
		assertFalse(ana.reiniciar);
	}

	public void iniciarNovaPartida(Integer posicao) {
		ordensBia.add(posicao);
	}

	public void finalizarPartidaComErro(String message) {
		erroBia = message;
	}

	public void receberMensagem(String msg) {
	}

	public void receberJogada(Jogada jogada) {
		jogadasBia.add(jogada);
	}

	public void tratarConexaoPerdida() {
	}

	public void tratarPartidaNaoIniciada(String message) {
	}
}
